package text;

/**
 * Builds a request URL: the host formatted into builder, then the path, e.g. ("%s",
 * {"https://api.example"}, builder, "/api/v1/quota/pdf") gives "https://api.example/api/v1/quota/pdf".
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String appendFormatted(String format, Object[] args, StringBuilder builder, String path) {
        builder.append(String.format(format, args));
        builder.append(path);
        return builder.toString();
    }
}
