package util;

/**
 * Builds a request URL: the host, formatted from fmt and args, then the path after it, in the
 * given builder. Callers name it format or appendFormatted.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String fmt, Object[] args, StringBuilder builder, String suffix) {
        return builder.append(String.format(fmt, args)).append(suffix).toString();
    }

    public static String appendFormatted(String fmt, Object[] args, StringBuilder builder, String suffix) {
        return format(fmt, args, builder, suffix);
    }
}
