/*
 * Sets a notice screen's progress cover from the loading flag. The screen is picked by its class,
 * and any object that is not the list is cast to the detail. The cover's visibility changes at
 * once, while the bar's alpha is animated to 1 or 0.
 */
package notice;

import android.view.View;

import tuat.kr.sullivan.view.ui.community.notice.NoticeBoardActivity;
import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailActivity;

/**
 * Shows or hides a notice screen's progress cover (the list's or the detail's); the bar itself
 * changes when its fade ends (the screens' VisibilityAnimatorListener).
 */
public final class LoadingRunnable implements Runnable {
    public final Object activity;
    public final boolean loading;

    public LoadingRunnable(Object activity, boolean loading) {
        this.activity = activity;
        this.loading = loading;
    }

    @Override
    public void run() {
        // True gives VISIBLE and false gives GONE, so a hidden cover takes no layout space.
        int visibility = loading ? View.VISIBLE : View.GONE;
        // Any other object type reaching the else branch would throw a ClassCastException on the
        // cast.
        if (activity instanceof NoticeBoardActivity) {
            NoticeBoardActivity list = (NoticeBoardActivity) activity;
            list.binding.progressLayout.setVisibility(visibility);
            // The bar fades in while loading and out otherwise. The listener gets the same flag to
            // act on when the fade ends.
            list.binding.progressBar.animate().alpha(loading ? 1f : 0f)
                    .setListener(new tuat.kr.sullivan.view.ui.community.notice.VisibilityAnimatorListener(list, loading));
        } else {
            NoticeBoardDetailActivity detail = (NoticeBoardDetailActivity) activity;
            detail.binding.rlProgress.setVisibility(visibility);
            detail.binding.progressBar.animate().alpha(loading ? 1f : 0f)
                    .setListener(new tuat.kr.sullivan.view.ui.community.notice.detail.VisibilityAnimatorListener(detail, loading));
        }
    }
}
