/*
 * Stores kind, target and flag once in the constructor, and run reads them, so each run of one
 * instance repeats the same action. For kind 0, run records the sound flag on a VoiceClient, cuts
 * off any speech in progress and, when sound was turned off, schedules a restart. For any other
 * kind, run swaps an IntroSecondFragment's content view for its option layout and progress bar (or
 * back) and fades the progress bar over the platform's short animation time.
 */
package app.dispatch;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import voice.VoiceClient;

import tuat.kr.sullivan.view.ui.intro.second.IntroSecondFragment;
import tuat.kr.sullivan.view.ui.intro.second.IntroSecondFragment.VisibilityListener;

/**
 * One runnable for two actions, chosen by kind: 0 updates the voice client, and any other value
 * animates an IntroSecondFragment. target must match the kind, or the cast throws.
 */
public final
class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public DispatchRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        switch(kind) {
            case 0: {
                VoiceClient speechController = (VoiceClient) target;
                // A null target passes the cast but fails this check, so kind 0 throws before
                // touching any state.
                Intrinsics.checkNotNullParameter(speechController, "this$0");
                speechController.soundEnabled = flag;
                // Speech in progress is stopped whether sound is being enabled or disabled.
                if (speechController.isSpeaking()) {
                    speechController.stopTts();
                }
                // Only turning sound off schedules a restart, after the client's own restartDelay;
                // turning it on schedules nothing here.
                if (!flag) {
                    speechController.scheduleRestart(speechController.restartDelay);
                }
                break;
            }
            default: {
                IntroSecondFragment introSecondFragment = (IntroSecondFragment)target;
                int NONE = IntroSecondFragment.NONE;
                // This call sits outside the try, so a null fragment throws a NullPointerException
                // from run instead of being swallowed.
                introSecondFragment.getClass();
                try {
                    // The duration comes from the platform's short animation time resource, in
                    // milliseconds, so the fade follows the system setting.
                    int integer = introSecondFragment.getResources().getInteger(android.R.integer.config_shortAnimTime);
                    // flag true shows optionLayout and progressBar and hides contentLayout.
                    introSecondFragment.termsBinding.contentLayout.setVisibility(flag ? View.GONE : View.VISIBLE);
                    introSecondFragment.termsBinding.optionLayout.setVisibility(flag ? View.VISIBLE : View.GONE);

                    introSecondFragment.termsBinding.progressBar.setVisibility(flag ? View.VISIBLE : View.GONE);
                    // Alpha runs toward 1 when showing and 0 when hiding, and the listener gets
                    // the same flag to act on when the animation ends.
                    introSecondFragment.termsBinding.progressBar.animate()
                            .setDuration(integer)
                            .alpha(flag ? 1.0F : 0.0F)
                            .setListener(new IntroSecondFragment.VisibilityListener(introSecondFragment, flag));
                } catch (Exception ignored) {
                    // Any failure in the block, such as a fragment with no resources or an unset
                    // binding, is dropped so run returns normally.
                    ignored.toString();
                }
            }
        }
    }
}
