package util;

/**
 * Builds a request URL: the host formatted from fmt and args, then the path.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * Appends String.format(fmt, args) and then suffix to builder, and returns the whole text.
     */
    public static String appendFormatted(String fmt, Object[] args, StringBuilder builder, String suffix) {
        return builder.append(String.format(fmt, args)).append(suffix).toString();
    }
}
