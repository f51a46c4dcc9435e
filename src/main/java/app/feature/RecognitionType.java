/*
 * Gives recognition types integer codes with gaps: 0 to 5, then 90, 91, 99 and 100.
 */
package app.feature;

public enum RecognitionType {
    NONE(0),
    DOCUMENT(1),
    OBJECT(2),
    CURRENCY(3),
    CLOTHING_COLOR(4),
    RAMEN(5),
    HOME_APPLIANCE(90),
    QR(91),
    BUS(99),
    CHAIR(100);

    public final int code;

    RecognitionType(int code) {
        this.code = code;
    }
}
