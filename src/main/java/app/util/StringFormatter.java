package app.util;

/**
 * Builds a request URL: the format filled with its arguments (the host), then the path, appended
 * to the given builder.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String format(String format, Object[] args, StringBuilder builder, String path) {
        builder.append(String.format(format, args));
        builder.append(path);
        return builder.toString();
    }
}
