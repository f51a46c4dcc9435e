/*
 * Gives each of the four directions a fixed integer code from 0 to 3.
 */
package app.feature;

public enum Direction {
    LEFT(0),
    RIGHT(1),
    UP(2),
    DOWN(3);

    public final int code;

    Direction(int code) {
        this.code = code;
    }
}
