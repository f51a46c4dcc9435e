/*
 * LiveData observer that copies each Boolean it receives into the main activity's enabledFlag
 * field and does nothing else.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class PrimaryFlagObserver implements Observer {
    public final MainActivity activity;

    public PrimaryFlagObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Boolean flagValue = (Boolean) value;
        this.activity.enabledFlag = flagValue;
    }
}
