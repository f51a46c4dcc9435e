/*
 * Reports the end of each utterance to the activity. Finishing, failing and being stopped each
 * call onSpeechFinished(true), and the start is ignored. Exceptions from the activity are caught
 * and dropped, so they do not propagate out of the callbacks.
 */
package app.ui;

import android.speech.tts.UtteranceProgressListener;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final BaseActivity activity;

    public TtsProgressListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDone(String str) {
        try {
            this.activity.onSpeechFinished(true);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onError(String str) {
        try {
            this.activity.onSpeechFinished(true);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onStart(String str) {
    }

    @Override
    public final void onStop(String str, boolean interrupted) {
        super.onStop(str, interrupted);
        try {
            this.activity.onSpeechFinished(true);
        } catch (Exception e) {
            e.toString();
        }
    }
}
