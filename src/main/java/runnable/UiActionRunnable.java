package runnable;

import app.feature.UiAction;
import tuat.kr.sullivan.view.ui.sk.face.SKFaceActivity;

/**
 * A heard command's action run on the UI thread; kind 3 is the registered faces' screen, whose
 * registration action opens the camera registration.
 */
public final class UiActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final UiAction action;

    public UiActionRunnable(int kind, Object target, UiAction action) {
        this.kind = kind;
        this.target = target;
        this.action = action;
    }

    @Override
    public void run() {
        if (kind == 3 && action == UiAction.REGISTRATION) {
            ((SKFaceActivity) target).openRegistration(false);
        }
    }
}
