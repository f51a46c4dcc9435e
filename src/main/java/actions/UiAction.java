package actions;

import android.view.View;

import tuat.kr.sullivan.view.ui.settings.mode.ModeActivity;

/**
 * Run when the mode editor's voice overlay hides: the voice button shows again.
 */
public final class UiAction implements Runnable {
    public final Object target;
    public final int kind;

    public UiAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ModeActivity) target).binding.voiceButton.setVisibility(View.VISIBLE);
    }
}
