/*
 * Holds detector options as immutable public fields. The getters return those fields, and equals,
 * hashCode and toString each cover all nine fields, so two instances with the same values compare
 * equal and hash alike.
 */
package objectdetector;

import model.LocalModel;

public final class ObjectDetectorOptions extends ObjectDetectorOptionsBase {

  /**
   * True selects streaming mode. Reported by isStreamingMode.
   */
  public final boolean streamingMode;
  /**
   * Always false, because the constructor takes no parameter for it.
   */
  public final boolean multipleObjectsEnabled;
  public final boolean classificationEnabled;
  /**
   * Always false, because the constructor takes no parameter for it.
   */
  public final boolean accelerationEnabled;
  /**
   * Compared and hashed by its bit pattern, not by ==.
   */
  public final float classificationConfidenceThreshold;
  public final int maxPerObjectLabelCount;
  /**
   * May be null. equals and hashCode both handle the null case.
   */
  public final LocalModel customClassifierLocalModel;
  public final String clientLibraryName;
  public final String clientLibraryVersion;

  /**
   * Multiple-object detection and acceleration have no parameters here and are fixed to false.
   */
  public ObjectDetectorOptions(
      boolean streamingMode,
      boolean classificationEnabled,
      float classificationConfidenceThreshold,
      int maxPerObjectLabelCount,
      LocalModel customClassifierLocalModel,
      String clientLibraryName,
      String clientLibraryVersion) {
    this.streamingMode = streamingMode;
    this.multipleObjectsEnabled = false;
    this.classificationEnabled = classificationEnabled;
    this.accelerationEnabled = false;
    this.classificationConfidenceThreshold = classificationConfidenceThreshold;
    this.maxPerObjectLabelCount = maxPerObjectLabelCount;
    this.customClassifierLocalModel = customClassifierLocalModel;
    this.clientLibraryName = clientLibraryName;
    // Only the version is rejected when null, and the check comes after the other fields are
    // assigned.
    if (clientLibraryVersion == null) {
      throw new NullPointerException("Null clientLibraryVersion");
    }
    this.clientLibraryVersion = clientLibraryVersion;
  }

  @Override
  public final float getClassificationConfidenceThreshold() {
    return classificationConfidenceThreshold;
  }

  @Override
  public final int getMaxPerObjectLabelCount() {
    return maxPerObjectLabelCount;
  }

  @Override
  public final LocalModel getCustomClassifierLocalModel() {
    return customClassifierLocalModel;
  }

  @Override
  public final String getClientLibraryName() {
    return clientLibraryName;
  }

  @Override
  public final String getClientLibraryVersion() {
    return clientLibraryVersion;
  }

  @Override
  public final boolean isAccelerationEnabled() {
    return accelerationEnabled;
  }

  @Override
  public final boolean isClassificationEnabled() {
    return classificationEnabled;
  }

  @Override
  public final boolean isMultipleObjectsEnabled() {
    return multipleObjectsEnabled;
  }

  @Override
  public final boolean isStreamingMode() {
    return streamingMode;
  }

  @Override
  public final boolean equals(Object o) {
    // Identity shortcut, so an object always equals itself.
    if (o == this) {
      return true;
    }
    // Compares through the base type's getters, so any ObjectDetectorOptionsBase with the same
    // values counts as equal, not only this class. Float.floatToIntBits makes NaN equal NaN and
    // keeps 0.0f and -0.0f apart.
    if (o instanceof ObjectDetectorOptionsBase) {
      ObjectDetectorOptionsBase that = (ObjectDetectorOptionsBase) o;
      return this.streamingMode == that.isStreamingMode()
          && this.multipleObjectsEnabled == that.isMultipleObjectsEnabled()
          && this.classificationEnabled == that.isClassificationEnabled()
          && this.accelerationEnabled == that.isAccelerationEnabled()
          && Float.floatToIntBits(this.classificationConfidenceThreshold)
              == Float.floatToIntBits(that.getClassificationConfidenceThreshold())
          && this.maxPerObjectLabelCount == that.getMaxPerObjectLabelCount()
          && (this.customClassifierLocalModel == null
              ? that.getCustomClassifierLocalModel() == null
              : this.customClassifierLocalModel.equals(that.getCustomClassifierLocalModel()))
          && this.clientLibraryName.equals(that.getClientLibraryName())
          && this.clientLibraryVersion.equals(that.getClientLibraryVersion());
    }
    // Null or any unrelated type is never equal.
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 and then XORs in each field in turn, with int overflow wrapping. For
    // example, with streamingMode true the first steps give 1 * 1000003 = 1000003, then 1000003 ^
    // 1231 = 1001100.
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= streamingMode ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= multipleObjectsEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= classificationEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= accelerationEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(classificationConfidenceThreshold);
    h$ *= 1000003;
    h$ ^= maxPerObjectLabelCount;
    h$ *= 1000003;
    // A null model adds 0, which matches equals treating two null models as equal.
    h$ ^= (customClassifierLocalModel == null) ? 0 : customClassifierLocalModel.hashCode();
    h$ *= 1000003;
    h$ ^= clientLibraryName.hashCode();
    h$ *= 1000003;
    h$ ^= clientLibraryVersion.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    // Prints every field in declaration order inside braces, with the prefix label shown here.
    return "VkpObjectDetectorOptions{"
        + "streamingMode="
        + streamingMode
        + ", "
        + "multipleObjectsEnabled="
        + multipleObjectsEnabled
        + ", "
        + "classificationEnabled="
        + classificationEnabled
        + ", "
        + "accelerationEnabled="
        + accelerationEnabled
        + ", "
        + "classificationConfidenceThreshold="
        + classificationConfidenceThreshold
        + ", "
        + "maxPerObjectLabelCount="
        + maxPerObjectLabelCount
        + ", "
        + "customClassifierLocalModel="
        + customClassifierLocalModel
        + ", "
        + "clientLibraryName="
        + clientLibraryName
        + ", "
        + "clientLibraryVersion="
        + clientLibraryVersion
        + "}";
  }

}
