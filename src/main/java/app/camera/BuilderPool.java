/*
 * Static helpers: a fresh StringBuilder, and names for session state codes 1 to 5.
 */
package app.camera;

public final class BuilderPool {
    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    public static String describeSessionState(int state) {
        // Codes outside 1 to 5 give the text "null", not a null reference.
        return state == 1 ? "UNINITIALIZED" :
               state == 2 ? "SESSION_INITIALIZED" :
               state == 3 ? "ON_CAPTURE_SESSION_STARTED" :
               state == 4 ? "ON_CAPTURE_SESSION_ENDED" :
               state == 5 ? "DE_INITIALIZED" :
               "null";
    }
}
