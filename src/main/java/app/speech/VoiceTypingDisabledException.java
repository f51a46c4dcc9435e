/*
 * Thrown when starting the recognizer raises a SecurityException; that exception is not chained as
 * the cause.
 */
package app.speech;

public final class VoiceTypingDisabledException extends Exception {
    public VoiceTypingDisabledException() {
        super("Google voice typing must be enabled");
    }
}
