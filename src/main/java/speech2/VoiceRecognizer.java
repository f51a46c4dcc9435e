package speech2;

import android.content.Context;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import animators.Animator;
import animators.Bar;
import animators.PulseAnimator;

import app.speech.DelayedStopTimer;
import app.speech.RecognitionError;
import app.speech.SpeechCallback;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import tuat.kr.sullivan.speech.ui.SullivanSpeechProgressView;

/**
 * Helper for android.speech.SpeechRecognizer implementation.It will
 * <ul>
 * <li>Manages speech pause timeouts.</li>
 * <li>Manages the progress view (SullivanSpeechProgressView).</li>
 * </ul>
 */

public final class VoiceRecognizer implements RecognitionListener {

    public SpeechCallback callback;  //speech callback for the application
    public final boolean continuous = true; //support of continuous speech recognition
    public Context context;  // application context
    public final ArrayList<String> results = new ArrayList<String>(); //results from Android speech recognition
    public ArrayList lastResults = null;
    public Locale locale;  //specified voice recognition locale
    public SullivanSpeechProgressView progressView; //voice recognition progress view
    public SpeechRecognizer speechRecognizer; //android standard voice recognizer
    public long startTime;  //time in milliseconds for speech start time
    public DelayedStopTimer recognitionTimer;
    public boolean listening;  //indicator if the activity is in the listening mode.
    /**
     * Read only when initialize creates the stop timer, so a change takes effect on the next
     * initialize.
     */
    public long speechTimeoutMs = 4000L; //speech timeout in milliseconds
    public long completeTimeoutMs = 1200;
    public String unstableText;  //unstable text result from the previews method result
    public String partialText;

    public VoiceRecognizer() {
        this.listening = false;
        this.locale = Locale.getDefault();
    }

    /**
     * Joins the completed results with spaces, then appends the unstable text. For example,
     * ["hello", "world"] plus "how" gives "hello world how"; with nothing stored it gives "".
     */
    public String getRecognizedText() {
        // Get the contents of completed speech results
        StringBuilder sb = new StringBuilder("");
        for (String text : results)      //complete speech results
            sb.append(text).append(" ");
        if (unstableText != null && !unstableText.isEmpty())   //unstable speech results
            sb.append(unstableText);
        return sb.toString().trim();
    }

    /**
     * Configure timeout threshold time speech input and start your speech recognition in the application context
     *
     * @param context application context
     */
    public void initialize(Context context) {

        // A null context is rejected before any state changes.
        if (context == null) {
            throw new IllegalArgumentException("context must be defined!");
        }
        this.context = context;
        if (SpeechRecognizer.isRecognitionAvailable(context)) {
            // The old recognizer is destroyed before a new one is created, so only one stays bound
            // to this listener. Any failure in destroy is ignored, and the field is cleared
            // regardless.
            if (this.speechRecognizer != null) {         //if there is an existing speech recognizer
                try {
                    this.speechRecognizer.destroy();     //erase
                } catch (Throwable ignored) {
                    ignored.getMessage();
                } finally {
                    this.speechRecognizer = null;
                }
            }
            this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);    //create a new speech recognizer
            this.speechRecognizer.setRecognitionListener(this);   //configure event callbacks

            // The stop timer is likewise replaced, so a new one picks up the current
            // speechTimeoutMs.
            if (this.recognitionTimer != null) {
                this.recognitionTimer.destroyTimer();   //erase timer objects
                this.recognitionTimer = null;
            }
            //configure speech recognition pause time
            this.recognitionTimer = new DelayedStopTimer(context, speechTimeoutMs);   //create a speech response time
        } else {
            // When recognition is unavailable no recognizer exists; the timer is left as it was.
            this.speechRecognizer = null;
        }
        // Every initialize starts a fresh utterance with no stored text.
        this.results.clear();               //erase voice results
        this.unstableText = null;    //erase the temporary voice result

    }

    /**
     * Restart the speech recognition activity, speech recognition timer based on the value of speech timeout stop
     */
    public void restart() {

        // Exceptions from the callback or view are swallowed so that re-initialization below
        // always runs.
        this.listening = false;
        try {
            // The text is delivered only when a progress view is attached.
            if (this.callback != null)
                if (progressView == null)
                    this.getRecognizedText();
                else {
                    callback.onResult(this.getRecognizedText());    // handle the result in the listener
                    progressView.stop();        //stop voice recognition progress view animation
                    progressView.play();        //reset the bars and start the idle animation
                }
        } catch (Exception e) {
            e.getMessage();
        }
        // restart when the speech recognizer is stopped automatically and you restart the existing recognizer
        this.initialize(this.context);

    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    /**
     * The user has finished speaking input, the function will be called back automatically
     */
    @Override
    public void onEndOfSpeech() {
        if (this.progressView != null) {  //voice recognition progress view layout exists
            this.progressView.setSpeaking(false);       //speech has ended
            this.progressView.resetBars();        //reset the bars
            this.progressView.expand();      //start the expand animation
        }
    }

    @Override
    public void onBeginningOfSpeech() {
        if (this.progressView != null)  //voice recognition progress view layout exists
            this.progressView.setSpeaking(true);  //mark the progress view as speaking

        // Relies on initialize having created recognitionTimer. The timer restarts at each
        // beginning of speech.
        this.recognitionTimer.setStopCallback(new DelayedStopTimer.StopCallback() {
            @Override
            public void doStopAction() {
                restart();
            }
        });
        this.recognitionTimer.start();
    }

    @Override
    public void onError(int errorCode) {
        RecognitionError recognitionError = new RecognitionError(errorCode);
        // Every error code ends the session, delivering any text so far and re-creating the
        // recognizer.
        this.restart();
    }

    @Override
    public void onEvent(int arg0, Bundle arg1) {
    }

    /**
     * Reset the pause the timeout timer if there is results in this method
     *
     * @param results the new results which were recognized
     */
    @Override
    public void onPartialResults(final Bundle results) {
        //restart the speech timeout timer
        this.recognitionTimer.restartStopTimer();
        //recognition results are branched. The second is an unstable text.
        final ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);   //recognized text array
        final ArrayList<String> additionalTexts = results.getStringArrayList("android.speech.extra.UNSTABLE_TEXT");      //unstable text array
        // Empty or missing partials are ignored, keeping the previous text.
        if (texts == null || texts.isEmpty())
            return;
        for (String text : texts) {
        }
        // assign a replaced by the latest voice recognition for voice recognition results
        this.results.clear();
        this.results.addAll(texts);

        if (additionalTexts == null || additionalTexts.isEmpty())         //conversion of unstable text to text
            this.unstableText = null;
        else
            this.unstableText = additionalTexts.get(0);      //unstable recognition text
        try {
            //remember the latest results when they have changed
            if (this.lastResults == null || !this.lastResults.equals(texts)) {
                // Keeps a reference to the bundle's list, not a copy made here.
                this.lastResults = texts;
            }

        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Methods of the speech recognizer has been set properly preparation event handler
     *
     * @param params parameters set by the speech recognizer?
     */
    @Override
    public void onReadyForSpeech(final Bundle params) {

        //initialize callback
        if (this.callback != null)
            try {
                Objects.toString(params);
                callback.onReadyForSpeech(this.progressView, this.getRecognizedText());

            } catch (Exception e) {
                e.getMessage();
            }
        this.results.clear();      //erase the previous input result
        this.unstableText = null;    //erase the unstable text

    }

    /**
     * Speech recognition results are ready for methods in the voice recognition engine onResults method event handler callback process
     *
     * @param results speech recognition results
     */
    @Override
    public void onResults(final Bundle results) {
        //stop the timeout timer run
        this.recognitionTimer.stop();
        String values;
        final ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);   //recognized text array
        // The first hypothesis wins; if it is missing or empty, the accumulated partial text is
        // used instead.
        if (texts == null || texts.isEmpty() || texts.get(0) == null || texts.get(0).isEmpty())                //recognized text array
            values = this.getRecognizedText();
        else
            values = texts.get(0);  //when the values are returned by the main voice recognition engine, added the recognition

        //autostop when the voice recognizer listening mode
        this.listening = false;
        try {
            //if the callback processing can receive voice recognition results
            if (this.callback != null) {
                // The final result is delivered only when a progress view is attached.
                if (this.progressView != null) {   //callback for progress view shows
                    this.progressView.stop();        //stop voice recognition progress view animation
                    this.progressView.play();        //reset the bars and start the idle animation
                    callback.onResult(values.trim());    // handle the result in the listener

                }
            }

        } catch (Exception e) {
            e.getMessage();
        }
        // Re-creating the recognizer after each result keeps recognition continuous.
        this.initialize(context);   //re-initialize voice recognizer(rms values are output, continuing to re-run the method callback)
    }

    /**
     * Animates the progress view bars according to the input level
     *
     * @param rmsdB input level
     */
    @Override
    public void onRmsChanged(float rmsdB) {

        try {
            if (this.callback != null) {
            }
        } catch (Exception e) {
            e.getMessage();
        }
        if (progressView != null)
            if (progressView.getAnimator() != null) {
                // Levels below 1 leave the bars untouched.
                if (rmsdB < 1)
                    return;      //ignore low input levels

                Animator currentAnimation = progressView.getAnimator();
                //switch to the pulse animation while speaking
                if (!(currentAnimation instanceof PulseAnimator))
                    if (progressView.isSpeaking()) {
                        progressView.resetBars();
                        progressView.setAnimator(new PulseAnimator(progressView.getBars()));
                        progressView.getAnimator().start();
                    }

                currentAnimation = progressView.getAnimator();
                if (currentAnimation instanceof PulseAnimator) {
                    float cappedValue;
                    for (Bar bar : ((PulseAnimator) currentAnimation).bars) {
                        // Maps the level to a bar height. Below 2 it is 0.20. From 2 to 5.5 it is
                        // a random value in [0.3, 1.3) capped at 0.6, so random 0.1 gives 0.4.
                        // Above 5.5 it is in [0.7, 1.7) capped at 1.0. Each bar draws its own
                        // value.
                        if (rmsdB < 2)
                            cappedValue = 0.20f;
                        else if (rmsdB >= 2 && rmsdB <= 5.5f) {
                            float valued = new Random().nextFloat() + 0.3f;
                            cappedValue = (valued > 0.6f) ? 0.6f : valued;
                        } else {
                            float valued = new Random().nextFloat() + 0.7f;
                            cappedValue = (valued > 1.0f) ? 1.0f : valued;
                        }
                        float currentRatio = bar.getCurrentHeightRatio();
                        // Bars only rise here; a taller bar is left to its current animation.
                        if (currentRatio > cappedValue) //the bar is already higher than the new level
                            continue;
                        //animate the bar up to the new level
                        bar.fromHeightRatio = currentRatio;
                        bar.toHeightRatio = cappedValue;
                        bar.startTime = System.currentTimeMillis();
                        bar.playing = true;
                        bar.upAnimation = true;
                    }

                }

            }

    }

}
