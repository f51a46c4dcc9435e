/*
 * Thrown when startListening finds no speech recognizer instance.
 */
package app.speech;

public final class SpeechUnavailableException extends Exception {
    public SpeechUnavailableException() {
        super("Speech recognition not available!!!");
    }
}
