/*
 * Runnable that dispatches on the menu id it was built with. Id 0 starts an automatic capture, and
 * any other id, negative ones included, shows information about the current mode.
 */
package app.callbacks;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class MenuRunnable implements Runnable {
    public final int menuId;
    public final MainActivity activity;

    public MenuRunnable(MainActivity activity, int menuId){
        this.menuId = menuId;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (menuId) {
            case 0:
                activity.triggerAutoCapture();
                break;
            default:
                activity.showModeInfo();
                break;
        }
    }
}
