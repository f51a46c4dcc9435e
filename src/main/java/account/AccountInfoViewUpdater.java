/*
 * Switches the account info screen between its content and a progress indicator, and fades the
 * progress bar in or out. It is a Runnable, so the switch can be posted to run later.
 */
package account;

import android.view.View;

import tuat.kr.sullivan.view.ui.my.page.info.AccountInfoFragment;
import tuat.kr.sullivan.view.ui.my.page.info.VisibilityAnimationListener;

public final class AccountInfoViewUpdater implements Runnable {
    public final AccountInfoFragment fragment;
    public final boolean visible;

    public AccountInfoViewUpdater(AccountInfoFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    /**
     * When visible is true, content is hidden and the progress layout and bar are shown; when
     * false, the reverse. The bar's alpha animates to 1 or 0 over the platform's short animation
     * time, and VisibilityAnimationListener receives the same flag.
     */
    @Override
    public void run() {
        AccountInfoFragment fragment = this.fragment;

        int durationLong;
        // Any exception stops the remaining visibility changes and is discarded, so the views can
        // be left partly updated.
        try {
            durationLong = fragment.getResources().getInteger(android.R.integer.config_shortAnimTime);
            fragment.binding.contentLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
            fragment.binding.progressLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            fragment.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            fragment.binding.progressBar.animate().setDuration(durationLong).alpha(visible ? 1.0F : 0.0F).setListener(new VisibilityAnimationListener(fragment, this.visible));
        } catch (Exception e) {
            e.toString();
        }
    }
}
