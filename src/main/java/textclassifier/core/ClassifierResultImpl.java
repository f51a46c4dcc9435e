/*
 * An empty final subclass of CameraConfig that adds no members.
 */
package textclassifier.core;

public final class ClassifierResultImpl extends CameraConfig {}
