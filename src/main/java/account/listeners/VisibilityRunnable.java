/*
 * Switches one of two screens, chosen by kind, between a loading state and its content. Kind 0
 * treats target as the account fragment: it toggles the content, the progress bar and the overlay,
 * and fades the overlay's alpha over the platform's short animation time. Any other kind treats
 * target as QNABoardActivity and only swaps its loading and content views.
 */
package account.listeners;

import android.view.View;

import tuat.kr.sullivan.view.ui.my.page.account.AccountFragment;
import tuat.kr.sullivan.view.ui.my.page.account.VisibilityAnimationListener;
import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;

public final class VisibilityRunnable implements Runnable {

    public final Object target;

    public final int kind;
    /**
     * True shows the loading state and hides the content; false does the reverse.
     */
    public final boolean visible;

    public VisibilityRunnable(int kind, Object target, boolean visible) {
        this.kind = kind;
        this.target = target;
        this.visible = visible;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AccountFragment accountFragment = (AccountFragment) target;
                boolean visible = this.visible;
                // Any exception is dropped. getResources, for example, throws once the fragment is
                // detached, and the runnable then does nothing more.
                try {
                    int shortAnimationDuration = accountFragment.getResources().getInteger(android.R.integer.config_shortAnimTime);
                    accountFragment.binding.contentLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
                    accountFragment.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
                    accountFragment.binding.loadingOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
                    accountFragment.binding.loadingOverlay.animate().setDuration(shortAnimationDuration)
                            .alpha(visible ? 1f : 0f)
                            .setListener(new VisibilityAnimationListener(accountFragment, visible));
                } catch (Exception e) {
                    e.toString();
                }
            }
            break;
            default: {
                QNABoardActivity qnaBoardActivity = (QNABoardActivity) target;
                boolean visible = this.visible;
                qnaBoardActivity.binding.loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
                qnaBoardActivity.binding.contentView.setVisibility(visible ? View.GONE : View.VISIBLE);
            }
            break;
        }
    }
}
