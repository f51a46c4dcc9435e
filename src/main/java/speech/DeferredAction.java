package speech;

import voice.VoiceClient;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;

/**
 * One Runnable for three unrelated actions chosen by action. 0 stops listening on a
 * VoiceClient, 1 switches MainActivity's document mode, and any other value sets
 * QNABoardActivity's loading view. The target must match the action's type, or the cast throws.
 */
public final class DeferredAction implements Runnable {
    public final int action;
    public final Object target;
    public final boolean flag;

    public DeferredAction(int action, Object target, boolean flag) {
        this.action = action;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                VoiceClient voiceClient = (VoiceClient) this.target;
                boolean cancel = this.flag;
                Intrinsics.checkNotNullParameter(voiceClient, "this$0");
                try {
                    Log.d("SpeechRecognizerAg", "[stopListening] on executor");
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    throw throwable;
                }
                // The voice client's stopListening takes no cancel flag.
                voiceClient.stopListening();
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                boolean documentMode = this.flag;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                try {
                    // The integer resource sets the overlay fade duration.
                    int integer = mainActivity.getResources().getInteger(android.R.integer.config_shortAnimTime);
                    // The document mode's views and state are in no file: leaving document mode
                    // only calls showOverlayDelayed(false).
                        if (!documentMode) {
                            mainActivity.showOverlayDelayed(false);
                            return;
                        }
                    return;
                } catch (Exception e) {
                    e.toString();
                    return;
                }
            default:
                ((QNABoardActivity) this.target).binding.loadingView.setVisibility(this.flag ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
