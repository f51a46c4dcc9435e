package as;

/**
 * The task of a camera mode on the main screen (MainActivity.currentTask). DetectTypeObserver
 * stops the running one before it starts the next mode's.
 */
public interface Detector {
    void stop();
}
