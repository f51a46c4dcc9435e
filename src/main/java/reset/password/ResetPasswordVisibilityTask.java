/*
 * Swaps the reset form for the loading layout, or back, and fades the progress indicator in or
 * out; as a Runnable it can be posted to run later. When visible is true the form is hidden and
 * loading shown. The fade lasts the platform's short animation time, and VisibilityListener
 * receives the same flag.
 */
package reset.password;

import android.view.View;

import tuat.kr.sullivan.view.ui.intro.reset.ResetPasswordFragment;

public final class ResetPasswordVisibilityTask implements Runnable {
    public final ResetPasswordFragment fragment;

    public final boolean visible;

    public ResetPasswordVisibilityTask(
            ResetPasswordFragment fragment,
            boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public void run() {
        try {
            int shortAnimDuration = fragment.getResources().getInteger(android.R.integer.config_shortAnimTime);

            fragment.resetBinding.formLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
            fragment.resetBinding.loadingLayout.setVisibility(visible ? View.VISIBLE : View.GONE);

            fragment.resetBinding.progressLoading.setVisibility(visible ? View.VISIBLE : View.GONE);
            fragment.resetBinding.progressLoading.animate().setDuration(shortAnimDuration).alpha(visible ? 1 : 0)
                    .setListener(new ResetPasswordFragment.VisibilityListener(fragment, visible));
        } catch (Exception ex) {
            ex.toString();
        }
    }
}
