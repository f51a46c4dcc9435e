/*
 * Runs a deferred action on a stored target chosen by kind; for every kind other than 0 it treats
 * the target as a ModeController and sets its mode field to ModeController.Mode.NONE.
 */
package app.data;

import java.util.Objects;

import modes.ModeController;

public final class ModeResetRunnable implements Runnable {
    public final Object target;
    public final int kind;
    
    public ModeResetRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
        case 0:mo.j_2.e((DatabaseDelegate) target, "this$0");
            throw null;
        // Any kind other than 0 lands here, so the target must be a ModeController or the cast
        // throws ClassCastException.
        default:ModeController controller = (ModeController) target;
            int mode = ModeController.MODE_NONE;
            Objects.toString(controller.mode = ModeController.Mode.NONE);
        break;
        }
    }
}
