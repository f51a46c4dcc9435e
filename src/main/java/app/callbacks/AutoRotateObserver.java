/*
 * LiveData observer that copies each received Boolean into the activity's isAutoRotate field, so
 * the activity reads the latest value from that field.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class AutoRotateObserver implements Observer {

    public final MainActivity activity;

    public AutoRotateObserver(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Boolean isShown = (Boolean) o;
        int a =  MainActivity.DEFAULT_FLAGS;
        activity.isAutoRotate = isShown;
    }
}
