/*
 * Passes speech playback events on to the activity. A range start schedules, on the UI thread, a
 * scroll to the page that holds that start offset. Stopping, finishing and failing each call
 * onSpeechFinished(true), and a finished utterance first goes through BaseActivity.resetState. The
 * start of listening is ignored.
 */
package app.ui;

import app.speech.UtteranceCallback;

public final class PlayerCallbackListener implements UtteranceCallback {
    public final BaseActivity activity;

    public PlayerCallbackListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onListeningStarted() {
    }

    @Override
    public final void onRangeStart(int start, int end) {
        BaseActivity baseActivity = this.activity;
        try {
            baseActivity.getClass();
            // Only start is passed on, and ScrollToPageRunnable compares it against the page
            // offsets.
            baseActivity.runOnUiThread(new ScrollToPageRunnable(baseActivity, start + 0));
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onListeningStopped() {
        this.activity.getClass();
        this.activity.onSpeechFinished(true);
    }

    @Override
    public final void onUtteranceDone(String str) {
        BaseActivity baseActivity = this.activity;
        BaseActivity.resetState(baseActivity);
        baseActivity.onSpeechFinished(true);
    }

    @Override
    public final void onUtteranceError() {
        this.activity.getClass();
        this.activity.onSpeechFinished(true);
    }
}
