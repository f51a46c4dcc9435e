/*
 * Switches the activity between its content and progress states. When visible is true the scroll
 * content is hidden and both progress views are shown; when it is false the reverse happens.
 */
package app.qna2;

import android.view.View;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;
import tuat.kr.sullivan.view.ui.qna.detail.VisibilityAnimatorListener;

public final class FadeVisibilityTask implements Runnable {

    public final QNABoardDetailActivity activity;
    public final boolean visible;

    public FadeVisibilityTask(QNABoardDetailActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void run() {
        // Any exception raised while reading resources or touching the views is caught, and the
        // task then does nothing further.
        try {
            // The platform's short animation time sets the length of the progress bar fade.
            final int completed = activity.getResources().getInteger(android.R.integer.config_shortAnimTime);
            final int targetValue = (visible ?  View.GONE : View.VISIBLE);

            activity.binding.nScroll.setVisibility(targetValue);
            activity.binding.rlProgress.setVisibility( visible ? View.VISIBLE : View.GONE);
            activity.binding.progressBar.setVisibility(visible ?View.VISIBLE : View.GONE);

            // The progress bar fades to alpha 1 when showing and to 0 when hiding.
            // VisibilityAnimatorListener gets the same flag for the end of the animation.
            activity.binding.progressBar.animate()
                    .setDuration(completed)
                    .alpha(this.visible ? 1 : 0)
                    .setListener(new VisibilityAnimatorListener(activity, visible));

        } catch (Exception v) {
            ((Object)v).toString();
        }

    }

}
