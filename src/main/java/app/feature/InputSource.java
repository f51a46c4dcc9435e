/*
 * Gives each of the three input sources a fixed integer code from 0 to 2.
 */
package app.feature;

public enum InputSource {
    CAMERA(0),
    GALLERY(1),
    PDF(2);

    public final int code;

    InputSource(int code) {
        this.code = code;
    }
}
