/*
 * Exposes one text label through getLabel.
 */
package app.camera.capture;

public interface Labeled {
  String getLabel();
}
