/*
 * Switches the board screen between its content and the loading spinner, using the target state
 * fixed at construction.
 */
package app.qna;

import android.view.View;

import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;
import tuat.kr.sullivan.view.ui.qna.VisibilityAnimatorListener;

public final class BoardVisibilityRunnable implements Runnable {
    public final QNABoardActivity activity;
    public final boolean visible;

    public BoardVisibilityRunnable(QNABoardActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    // Swaps the board content for the loading indicator and fades the indicator in or out.
    @Override
    public final void run() {
        QNABoardActivity activity = this.activity;
        try {
            int duration = activity.getResources().getInteger(android.R.integer.config_shortAnimTime);
            View content = activity.binding.llContent;
            // The content and the progress area get opposite visibility at once. Only the
            // spinner's alpha is animated, over the platform's short animation time, and
            // VisibilityAnimatorListener receives the same flag.
            content.setVisibility(this.visible ? View.GONE : View.VISIBLE);
            activity.binding.llProgress.setVisibility(this.visible ? View.VISIBLE : View.GONE);
            activity.binding.pbLoading.setVisibility(this.visible ? View.VISIBLE : View.GONE);
            activity.binding.pbLoading.animate().setDuration(duration).alpha(this.visible ? 1.0F : 0.0F)
                    .setListener(new VisibilityAnimatorListener(activity, this.visible));
        } catch (Exception e) {
            e.toString();
        }
    }
}
