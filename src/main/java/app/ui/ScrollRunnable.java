/*
 * Scrolls the activity's scroll view vertically and keeps x at 0. If the requested offset is above
 * maxScrollY, the target is the offset minus maxScrollY; otherwise it is the top. For example,
 * with maxScrollY 300, a request of 1000 goes to 700 and 200 goes to 0.
 */
package app.ui;

public final class ScrollRunnable implements Runnable {
    public final BaseActivity activity;
    public final int scrollY;

    public ScrollRunnable(BaseActivity activity, int scrollY) {
        this.activity = activity;
        this.scrollY = scrollY;
    }


    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        int near = activity.maxScrollY;
        final int scrollY = 0;
        if (this.scrollY > near) {
            near = this.scrollY - near;
        } else {
            near = scrollY;
        }
        activity.scrollView.scrollTo(scrollY, near);
    }
}
