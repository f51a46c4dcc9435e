/*
 * Observes Rotation changes for MainActivity: each new value posts a DispatchRunnable with code 3
 * and the rotation to the UI thread, then sets the activity's frame rate from the rotation's
 * ordinal; any exception is caught and ignored.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import app.camera.DispatchRunnable;
import app.feature.Rotation;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ActivityStateObserver implements Observer {

    private final MainActivity activity;

    public ActivityStateObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        Rotation rotation = (Rotation) object;
        MainActivity a = activity;

        try {
            a.runOnUiThread(new DispatchRunnable(3, a, rotation));

            // 처리 중이 아닐 때만 회전 상태에 따라 값 갱신
            if (!a.isProcessing) {
                int ordinal = rotation.ordinal();
                // Ordinal 0 gives 1, 2 gives 3, 3 gives 8, and any other ordinal, including 1,
                // gives 6.
                if (ordinal == 0) {
                    a.frameRate = 1;
                } else if (ordinal == 2) {
                    a.frameRate = 3;
                } else if (ordinal == 3) {
                    a.frameRate = 8;
                } else {
                    a.frameRate = 6;
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
