/*
 * Runnable that sets a given drawable resource on the activity's iconImage3 view when it runs.
 */
package app.callbacks;

import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ImageResourceSetter implements Runnable {
    private final MainActivity activity;
    private final int resId;

    public ImageResourceSetter(MainActivity activity, int resId) {
        this.activity = activity;
        this.resId = resId;
    }

    @Override
    public void run() {
        // This changes a view, so the runnable has to run on the thread that owns the view.
        this.activity.binding.iconImage3.setImageResource(resId);
    }
}
