package app.api2;

/**
 * The log level that the response callbacks read under this name: ApiClient's.
 */
public final class DebugLog {
    public static final int level = ApiClient.defaultValue;

    private DebugLog() {
    }
}
