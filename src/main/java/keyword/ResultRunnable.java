/*
 * Finishes an image-classification result on the main activity. It redraws the graphic overlay
 * and, when the result text is non-empty, speaks it unless speech is already active or the
 * activity is busy, then logs the outcome. Every kind value takes the same branch, so kind has no
 * effect here. Exceptions inside the try are caught and dropped, so a failure keeps whatever steps
 * already ran.
 */
package keyword;

import android.text.TextUtils;
import android.view.View;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ResultRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            default:
                {
                    // The casts sit outside the try, so a target that is not the classifier task,
                    // or an extra that is not a String or null, throws to the caller.
                    MainActivity.DenylistImageClassifierTask task = (MainActivity.DenylistImageClassifierTask) target;
                    String text = (String) extra;
                    MainActivity mainActivity = task.activity;
                    try {
                        View view = mainActivity.binding.graphicOverlay;
                        if (view != null) {
                            view.invalidate();
                        }
                        if (!TextUtils.isEmpty(text)) {
                            // Set to 1 when speech is active or busy is set after the refresh. For
                            // example, isSpeechActive false and busy false after updateBusyState
                            // gives 0, so the text is spoken.
                            int skipSpeech;
                            if (!mainActivity.isSpeechActive) {
                                // Called before busy is read, so any change it makes to busy is
                                // seen by the check below.
                                mainActivity.updateBusyState();
                                if (!mainActivity.busy) {
                                    skipSpeech = 0;
                                } else {
                                    skipSpeech = 1;
                                }
                            } else {
                                skipSpeech = 1;
                            }
                            if (skipSpeech == 0) {
                                mainActivity.speakDirect(text);
                                mainActivity.logEvent(2, "RAMEN_VOICE");
                            }
                            // Logged for every non-empty result, spoken or not; the voice event
                            // above is logged only when speech was started.
                            mainActivity.logEvent(2, "RAMEN");
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    return;
                }
        }
    }
}
