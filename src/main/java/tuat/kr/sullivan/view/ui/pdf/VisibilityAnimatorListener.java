/*
 * Shows or hides the screen's progress bar when an animation ends. The visibility is fixed at
 * construction: VISIBLE for true, and GONE for false so the bar takes no layout space.
 */
package tuat.kr.sullivan.view.ui.pdf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final PdfViewerActivity activity;
    public final boolean visible;

    public VisibilityAnimatorListener(PdfViewerActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
