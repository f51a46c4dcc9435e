/*
 * Describes one detection outcome: the settings, object and label lists, an acceleration flag and
 * a multiple-object switch. create builds a starting result from settings alone.
 */
package objectdetector;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzkz;

import java.util.List;

public abstract class DetectionResult {

  public abstract ObjectDetectorSettings getSettings();

  public abstract List<IdTokenHolder> getObjects();

  public abstract List<ActionHost> getLabels();

  public abstract Boolean getAccelerationFlag();

  public abstract boolean isMultipleObjectsEnabled();

  /**
   * Leaves the acceleration flag null and multiple-object detection off. The lists come from
   * zzkz.zzh().
   */
  public static AutoValue_DetectionResult create(AutoValue_ObjectDetectorSettings settings) {
    return new AutoValue_DetectionResult(
        settings,
        zzkz.zzh(),
        zzkz.zzh(),
        /** accelerationFlag= */
        null,
        /** multipleObjectsEnabled= */
        false);
  }
}
