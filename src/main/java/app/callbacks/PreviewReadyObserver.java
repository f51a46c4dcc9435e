/*
 * On each change of the observed Boolean, a true value posts the shutter hint on the shutter
 * button after 1000 ms. setupAdapter then runs for both true and false.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class PreviewReadyObserver implements Observer {
    public final MainActivity activity;

    public PreviewReadyObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean b2 = (Boolean) obj;
        MainActivity activity = this.activity;
        activity.getClass();
        if (b2) {
            activity.binding.shutterButton.postDelayed(new u2.ShowShutterHint(activity, 1), 1000);
        }
        activity.setupAdapter();
    }
}
