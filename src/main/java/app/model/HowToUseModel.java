package app.model;

import ve.b_2;

/**
 * No constructor or setter here assigns these fields. Callers only read them through the getters.
 */
public final class HowToUseModel {
    @b_2("message")
    private String message;
    @b_2("padding")
    private int padding;
    @b_2("bold")
    private boolean bold;

    public String getMessage() {
        return message;
    }

    public int getPadding() {
        return padding;
    }

    public boolean isBold() {
        return bold;
    }

    @Override
    public String toString() {
        return "HowToUseModel{" +
                "message='" + message + '\'' +
                ", bold=" + bold +
                ", padding=" + padding +
                '}';
    }
}
