package app.camera;

/**
 * Gives the empty builder that a request URL is built in (StringFormatter).
 */
public final class SessionStates {
    private SessionStates() {
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }
}
