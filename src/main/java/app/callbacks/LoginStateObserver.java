package app.callbacks;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class LoginStateObserver implements Observer {

    public final MainActivity activity;

    /**
     * Stores the received flag in {@link MainActivity#isAutoPlay}; when it is false,
     * also calls {@link MainActivity#setFlashMode(int)} with 0.
     */
    public LoginStateObserver(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onChanged(Object isShown) {
        int a = MainActivity.DEFAULT_FLAGS;
        try {
            // A null value throws at unboxing and is swallowed, so the flash mode stays unchanged.
            var bool = (Boolean) isShown;
            activity.isAutoPlay = bool;
            if(!bool){
                activity.setFlashMode(0);
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
