/*
 * Gives each app feature a fixed integer code. Codes run 0 to 20 without gaps, then 90 to 100,
 * then 800, 901, 999 and 1000. From NOTE onward the ordinal no longer equals the code, so code
 * must be used.
 */
package app.feature;

public enum FeatureCode {
    AI(0),
    OCR(1),
    FACE(2),
    CAPTION(3),
    AUTO_OCR(4),
    DOCUMENT(5),
    COLOR(6),
    LIGHT(7),
    MAGNIFIER(8),
    OBJECT(9),
    MORE(10),
    MONEY(11),
    REAL_EYES(12),
    EXPLORE(13),
    RAMEN(14),
    CLOTHING_COLOR(15),
    AUTO_CAPTION(16),
    BUS_1(17),
    BUS_2(18),
    CHAIR(19),
    SAMSUNG_QR(20),
    NOTE(90),
    PDF(91),
    IMAGES(92),
    MY_PAGE(93),
    COMMUNITY(94),
    HELP(95),
    SETTINGS(96),
    THANKS(97),
    SULLIVAN_A(98),
    SULLIVAN_FINDER(99),
    PROCESSING_TIME(100),
    INCHEON_AIRPORT(800),
    QR_CODE(901),
    BACK(999),
    NONE(1000);

    public final int code;

    FeatureCode(int code) {
        this.code = code;
    }
}
