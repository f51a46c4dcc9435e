/*
 * Lifecycle observer that copies each emitted value into the activity's cameraReady flag.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ActivityObserver implements Observer {
    public final MainActivity activity;

    public ActivityObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value that is not a Boolean throws ClassCastException here.
        Boolean bool = (Boolean)obj;
        activity.cameraReady = bool;
    }
}
