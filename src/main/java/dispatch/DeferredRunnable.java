package dispatch;

import androidx.navigation.Navigation;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.intro.fourth.IntroFourthFragment;
import tuat.kr.sullivan.view.ui.intro.reset.ResetPasswordFragment;

/**
 * What a screen does a moment after its success message: kind 3, a sign-up went through, back to
 * the sign-in screen; kind 5, a temporary password was sent, back from the reset screen. A view
 * that is gone by then is left alone.
 */
public final class DeferredRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                case 3:
                    IntroFourthFragment signUp = (IntroFourthFragment) target;
                    Navigation.findNavController(signUp.requireView()).popBackStack(R.id.introThirdFragment, false);
                    break;
                case 5:
                    ResetPasswordFragment reset = (ResetPasswordFragment) target;
                    Navigation.findNavController(reset.requireView()).popBackStack();
                    break;
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
