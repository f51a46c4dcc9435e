/*
 * Detector settings made of an enabled flag, a filter value and a set of candidate bounds. create
 * returns an enabled instance with no filter.
 */
package objectdetector;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.zzld;

import app.vision.error.StatusException;

import java.util.Set;

public abstract class ObjectDetectorSettings {

  public abstract boolean isEnabled();

  public abstract StatusException getFilter();

  public abstract Set<Bounds> getCandidates();

  /**
   * The candidate set comes from zzld.zzj().
   */
  public static AutoValue_ObjectDetectorSettings create() {
    return new AutoValue_ObjectDetectorSettings(
        /** enabled= */ true,
        null,
        zzld.zzj());
  }

  /**
   * Width and height pair used as the element type of the candidate set.
   */
  public abstract static class Bounds {
    public abstract int getWidth();

    public abstract int getHeight();
  }

}
