/*
 * Returns the part of a string after its last underscore, or an empty string when there is no
 * underscore or nothing follows it.
 */
package app.text;

import java.util.regex.Pattern;

public final class StringHelper {
    private static final String TAG_ACCENT = "_";
    private static final Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

    public static String suffixAfterUnderscore(String input) {
        if (input.isEmpty()) return input;
        if (TAG_ACCENT.isEmpty()) return "";
        int lastIndexOfUnderscore = input.lastIndexOf(TAG_ACCENT);
        // Worked cases: "photo_2x" yields "2x", while "photo_" and "photo" yield "". An empty
        // input is returned as is, and a null input throws NullPointerException.
        if (lastIndexOfUnderscore == -1 || lastIndexOfUnderscore == input.length() - 1) return "";
        else return input.substring(lastIndexOfUnderscore + 1);
    }
}
