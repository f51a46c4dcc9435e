/*
 * Pipeline subclass that passes null to its superclass constructor.
 */
package objectdetector;

import com.google.android.libraries.vision.visionkit.pipeline.d5_2;

public final class DetectorPipeline extends d5_2 {

  protected DetectorPipeline() {
    super(null);
  }

}
