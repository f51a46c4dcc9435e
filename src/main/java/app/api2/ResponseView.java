package app.api2;

/** Receives what a request's callback made of the server's answer. */
public interface ResponseView extends MessageView {
    /** A successful answer's data (null when the server gave none) and whether the member is limited. */
    void showResult(Object result, boolean isLimited);
}
