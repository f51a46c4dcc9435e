package dispatch;

import android.view.View;

import app.ui.BaseActivity;

/**
 * Run when a screen's voice overlay hides: the voice button shows again.
 */
public final class OverlayHideRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public OverlayHideRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        View button = ((BaseActivity) target).nuguTarget;
        if (button != null) {
            button.setVisibility(View.VISIBLE);
        }
    }
}
