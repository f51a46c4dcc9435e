package tasks;

import android.view.View;

import tuat.kr.sullivan.view.ui.settings.mode.ModeActivity;

/**
 * Run when the mode editor's voice overlay shows: the voice button hides under it.
 */
public final class UiTask implements Runnable {
    public final Object target;
    public final int kind;

    public UiTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ModeActivity) target).binding.voiceButton.setVisibility(View.GONE);
    }
}
