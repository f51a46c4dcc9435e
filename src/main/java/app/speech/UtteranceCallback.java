/*
 * Main-thread callbacks for recognition state and text-to-speech utterance progress.
 */
package app.speech;

public interface UtteranceCallback {
    void onListeningStarted();

    void onListeningStopped();

    void onUtteranceDone(String utteranceId);

    void onUtteranceError();

    void onRangeStart(int start, int end);
}
