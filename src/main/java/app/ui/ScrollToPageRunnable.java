/*
 * Finds the first entry in pageOffsets that is greater than pageIndex, then posts a scroll to that
 * page's top, which is its index times pageHeight. Nothing happens when pageOffsets is null or
 * when no entry is greater. An exception while reading an entry ends the search.
 */
package app.ui;

public final class ScrollToPageRunnable implements Runnable {
    public final BaseActivity activity;
    public final int pageIndex;

    public ScrollToPageRunnable(BaseActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void run() {
        BaseActivity baseActivity = this.activity;
        try {
            if (baseActivity.pageOffsets != null) {
                for (int index = 0; index < baseActivity.pageOffsets.size(); index++) {
                    try {
                        int offset = baseActivity.pageOffsets.get(index);
                        int position = this.pageIndex;
                        if (position < offset) {
                            // For example, with offsets [120, 340, 600], pageHeight 800 and
                            // position 200, the first greater offset is 340 at index 1, so scrollY
                            // is 800.
                            int scrollY = index * baseActivity.pageHeight;
                            baseActivity.runOnUiThread(new ScrollRunnable(baseActivity, scrollY));
                            return;
                        }
                    } catch (Exception e) {
                        e.toString();
                        return;
                    }
                }
            }
        } catch (Exception e2) {
            e2.toString();
        }
    }
}
