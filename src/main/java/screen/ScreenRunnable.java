package screen;

import tuat.kr.sullivan.view.ui.main.MainActivity;
import views.ViewRunnable;

/**
 * Posted by the exit dialog as it shows (DialogShowListener3): kind 1 moves the screen reader's
 * focus to the advert's video, as ViewRunnable moves it to the advert's picture.
 */
public final class ScreenRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ScreenRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            new ViewRunnable(activity.playerView, 3).run();
        }
    }
}
