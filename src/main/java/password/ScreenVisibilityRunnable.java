/*
 * Runnable that switches an activity between its content and a progress or empty state, choosing
 * the screen by kind. For a PasswordActivity, visible=true means loading: the content is hidden,
 * the progress layout and bar are shown, and the bar fades to alpha 1 over the platform's short
 * animation time, with a PasswordVisibilityListener handling the animation's end. For an
 * SKFaceActivity, visible shows the content and hides the empty text.
 */
package password;

import android.view.View;

import app.ui.BaseActivity;

import tuat.kr.sullivan.view.ui.my.page.password.PasswordActivity;
import tuat.kr.sullivan.view.ui.sk.face.SKFaceActivity;

public final class ScreenVisibilityRunnable implements Runnable {
    // 0 updates a PasswordActivity, any other value an SKFaceActivity
    public final int kind;

    public final BaseActivity target;
    public final boolean visible;

    public ScreenVisibilityRunnable(final BaseActivity target, final boolean visible, final int kind) {
        this.kind = kind;
        this.target = target;
        this.visible = visible;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // These casts sit outside any try, so kind must match target's real class or run
                // throws ClassCastException.
                final PasswordActivity passwordScreen = (PasswordActivity) target;
                final boolean visible = this.visible;
                try {
                    final int animationDuration = passwordScreen.getResources().getInteger(android.R.integer.config_shortAnimTime);
                    // Here visible means loading, so it hides the content; visible=false shows the
                    // content and hides both progress views.
                    passwordScreen.binding.clContent.setVisibility(visible ? View.GONE : View.VISIBLE);
                    passwordScreen.binding.rlProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
                    passwordScreen.binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
                    passwordScreen.binding.progressBar.animate().setDuration(animationDuration).alpha(visible ? 1.f : 0.f).setListener(new tuat.kr.sullivan.view.ui.my.page.password.PasswordVisibilityListener(passwordScreen, visible));
                } catch (Exception e) {
                    e.toString();
                }

                break;
            }

            default: {
                final SKFaceActivity SKFaceActivity = (SKFaceActivity) target;
                SKFaceActivity.binding.contentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
                SKFaceActivity.binding.emptyText.setVisibility(!visible ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }
}
