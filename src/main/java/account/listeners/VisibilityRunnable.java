package account.listeners;

import android.view.View;

// pending: AccountFragment import tuat.kr.sullivan.view.ui.my.page.account.AccountFragment;
import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;

/**
 * Shows or hides a loading state: kind 0 for AccountFragment, any other kind for QNABoardActivity;
 * the target must match the kind.
 */
public final class VisibilityRunnable implements Runnable {

    public final Object target;

    public final int kind;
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
                // pending: AccountFragment AccountFragment accountFragment = (AccountFragment) target;
                boolean visible = this.visible;
                // pending: AccountFragment int i = AccountFragment.DEFAULT_VALUE;
                // Any exception in these view updates is caught and ignored.
                try {
                    // pending: AccountFragment int shortAnimationDuration = accountFragment.H().getInteger(android.R.integer.config_shortAnimTime);
                    // Content and loading views are always opposite: visible true hides content
                    // and shows progress and overlay.
                    // pending: AccountFragment accountFragment.binding27.contentLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
                    // pending: AccountFragment accountFragment.binding27.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
                    // pending: AccountFragment accountFragment.binding27.loadingOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
                    // Overlay fades to alpha 1 or 0 over the platform short animation time; the
                    // listener receives the same flag.
                    // pending: AccountFragment accountFragment.binding27.loadingOverlay.animate().setDuration(shortAnimationDuration)
                            // pending: AccountFragment .alpha(visible ? 1f : 0f)
                            // pending: AccountFragment .setListener(new AccountFragment.VisibilityAnimationListener(accountFragment, visible));
                } catch (Exception e) {
                    e.toString();
                }
            }
            break;
            default: {
                QNABoardActivity qnaBoardActivity = (QNABoardActivity) target;
                boolean visible = this.visible;
                // Loading view and content view are always set to opposite states.
                qnaBoardActivity.binding.loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
                qnaBoardActivity.binding.contentView.setVisibility(visible ? View.GONE : View.VISIBLE);
            }
            break;
        }
    }
}
