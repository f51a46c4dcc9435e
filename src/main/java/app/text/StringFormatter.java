package app.text;

/**
 * Builds a request URL: the host that the format makes of its arguments, then the path, in the
 * given builder.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String format(String format, Object[] args, StringBuilder builder, String path) {
        return builder.append(String.format(format, args)).append(path).toString();
    }
}
