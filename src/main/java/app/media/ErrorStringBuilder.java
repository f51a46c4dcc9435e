/*
 * Observer action that signals an error report to an ActionTarget without passing the exception,
 * plus a string-building helper.
 */
package app.media;

public final class ErrorStringBuilder implements util.Observer.ActionHandler {
    public ErrorStringBuilder(ActionTarget.Key key, Exception exc) {
    }

    /**
     * Returns the builder rather than a String so callers can keep appending; e.g. ("a", 3, "b")
     * holds "a3b".
     */
    public static StringBuilder concat(String s, int n, String s2) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(s);
        stringBuilder.append(n);
        stringBuilder.append(s2);
        return stringBuilder;
    }

    public static void noOp() {
    }

    @Override // util.Observer.ActionHandler
    public void invoke(Object obj) {
        ((ActionTarget) obj).onErrorReported();
    }
}
