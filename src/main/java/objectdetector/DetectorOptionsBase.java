/*
 * Abstract accessors for classification threshold, per-object label limit and custom classifier
 * model.
 */
package objectdetector;

import model.LocalModel;

public abstract class DetectorOptionsBase implements DetectorOptions {

  public abstract float getClassificationConfidenceThreshold();

  public abstract int getMaxPerObjectLabelCount();

  public abstract LocalModel getCustomClassifierLocalModel();

}
