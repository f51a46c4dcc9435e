/*
 * Runs when the progress bar fade started by FaceRegisterProgressUpdater ends, and sets the bar's
 * final visibility: VISIBLE if shown is true, GONE otherwise.
 */
package app.face;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import tuat.kr.sullivan.view.ui.face.FaceRegisterActivity;

public final class ProgressAnimatorListener extends AnimatorListenerAdapter {
    public final FaceRegisterActivity activity;
    public final boolean shown;

    public ProgressAnimatorListener(FaceRegisterActivity faceRegisterActivity, boolean z) {
        this.activity = faceRegisterActivity;
        this.shown = z;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // This is applied after the alpha animation finishes, so the bar ends in the requested
        // state.
        this.activity.binding.progressBar.setVisibility(this.shown ? View.VISIBLE : View.GONE);
    }
}
