/*
 * Gives regions integer codes: NONE is -1 and the rest run from 0 to 3.
 */
package app.feature;

public enum Region {
    NONE(-1),
    USA(0),
    KOREA(1),
    EURO(2),
    JAPAN(3);

    public final int code;

    Region(int code) {
        this.code = code;
    }
}
