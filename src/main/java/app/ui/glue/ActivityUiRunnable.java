/*
 * Runnable that performs one of three small UI actions chosen by kind, casting target to the
 * screen that action needs.
 */
package app.ui.glue;

import android.view.View;

import tuat.kr.sullivan.view.ui.community.CommunityActivity;
import tuat.kr.sullivan.view.ui.help.HelpActivity;
import tuat.kr.sullivan.view.ui.main.MainActivity;

/**
 * Runs a small UI update; {@code kind} selects which screen is touched.
 */
public final class ActivityUiRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public ActivityUiRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public void run() {
        // kind 0 hides the community voice icon, and 1 shows the help voice button. Any other
        // value initialises the main camera provider, and target must be of the matching type or
        // the cast throws.
        switch (kind) {
        case 0:
            ((CommunityActivity)target).binding.ivVoice.setVisibility(View.GONE);
            break;
        case 1:
            ((HelpActivity)target).binding.voiceButton.setVisibility(View.VISIBLE);
            break;
        default:
            MainActivity mainActivity = (MainActivity)target;
            mainActivity.initCameraProvider();
            break;
        }
    }
}
