// Stand-in for the NUGU voice SDK (not served): the states of its speech recognizer, under the name
// the app's code uses for them.
package speech;

public enum LoadState {
    /** Listening for the wake word; nothing is being recognised. */
    WAITING,
    /** Recognising: what the microphone hears next is taken as the command. */
    EXPECTING_SPEECH,
    /** Recognition ended without hearing anything. */
    TIMEOUT,
    /** Listening was stopped. */
    STOP,
    ERROR
}
