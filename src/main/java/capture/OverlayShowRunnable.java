package capture;

import android.view.View;

import app.ui.BaseActivity;

/**
 * Run when a screen's voice overlay shows: the voice button hides under it.
 */
public final class OverlayShowRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public OverlayShowRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        View button = ((BaseActivity) target).nuguTarget;
        if (button != null) {
            button.setVisibility(View.GONE);
        }
    }
}
