/*
 * Names the four right-angle rotations as plain constants in increasing order.
 */
package app.feature;

public enum Rotation {
    ROTATION_0,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270;
}
