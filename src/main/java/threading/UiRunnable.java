package threading;

import android.view.View;

import tuat.kr.sullivan.view.ui.help.HelpActivity;

/**
 * Run when the help screen's voice overlay shows: the voice button hides under it.
 */
public final class UiRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public UiRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((HelpActivity) target).binding.voiceButton.setVisibility(View.GONE);
    }
}
