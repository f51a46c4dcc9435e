/*
 * Picks a view action by actionCode: 1 calls a() on the target, 2 hands 4 and the target list to
 * z2.s0_2.b, other codes update the started indicator.
 */
package app.camera;

import android.view.View;

import java.util.ArrayList;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ViewRunnable implements Runnable {
    public final int actionCode;
    public final Object target;

    /**
     * The target must match the type its code casts to, or run throws ClassCastException.
     */
    public ViewRunnable(Object target, int actionCode) {
        this.actionCode = actionCode;
        this.target = target;
    }

    @Override
    public final void run() {
        int code = this.actionCode;
        Object targetObj = this.target;
        switch (code) {
            case 1:
                ((x0.i) (androidx.camera.view.c_2.a_2) targetObj).a();
                break;
            case 2:
                ArrayList list = (ArrayList) targetObj;
                mo.j_2.e(list, "$transitioningViews");
                z2.s0_2.b(4, list);
                break;
            default:
                MainActivity activity = (MainActivity) targetObj;
                boolean isStarted = activity.started;
                // Visible when started, otherwise GONE, so it takes no layout space.
                activity.binding.startedIndicator.setVisibility(isStarted ? View.VISIBLE : View.GONE);
                break;
        }
    }
}
