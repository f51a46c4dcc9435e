/*
 * Names the capture modes as plain constants with no attached numeric code.
 */
package app.feature;

public enum CaptureMode {
    AI,
    PHOTO,
    AUTO_OCR,
    OTHER,
    AUTO_PHOTO;
}
