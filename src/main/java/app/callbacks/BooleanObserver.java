package app.callbacks;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class BooleanObserver implements Observer {


    public BooleanObserver() {
    }

    @Override
    public void onChanged(Object i) {
        Boolean isShown = (Boolean) i;
        int a = MainActivity.DEFAULT_FLAGS;
    }
}
