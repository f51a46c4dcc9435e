/*
 * LiveData observer that routes each incoming text according to the ordinal of the view model's
 * current mode. Ordinals 0 to 3 go to showText, and every other ordinal goes to showMessage with
 * the flag set to true.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ModeTextObserver implements Observer {
    public final MainActivity activity;

    public ModeTextObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        String message = (String) value;
        MainActivity activity = this.activity;
        int mode = activity.viewModel.modeData.getValue().ordinal();
        // The routing depends on the enum's declaration order, so reordering the mode enum changes
        // which path a text takes.
        if (mode == 0 || mode == 1 || mode == 2 || mode == 3) {
            activity.showText(message);
        } else {
            activity.showMessage(message, true);
        }
    }
}
