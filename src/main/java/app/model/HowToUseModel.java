/*
 * Gson target for one line of usage text, holding a message, a padding amount and a bold flag,
 * read from JSON keys of the same names; a missing key leaves padding at 0 and bold false.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class HowToUseModel {
    @SerializedName("message")
    private String message;
    @SerializedName("padding")
    private int padding;
    @SerializedName("bold")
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
