/*
 * Scrolls the activity's outer scroll view so that a given list row comes into view.
 */
package app.solroria;

import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;

public final class ScrollToPositionTask implements Runnable {
    public final SolroRiaActivity activity;
    public final int position;

    public ScrollToPositionTask(SolroRiaActivity activity, int i) {
        this.activity = activity;
        this.position = i;
    }

    @Override
    public final void run() {
        // The target is the list's own top inside the scroll content plus the row's top inside the
        // list. A position of 0 or below keeps the row offset at 0.
        float y = this.activity.binding.recyclerView.getY();
        float f = 0.0F;

        if (this.position > 0) {
            int childCount = this.position;

            // A position at or past the item count is pulled back by one: with 10 items, position
            // 10 uses child 9. getChildAt counts attached child views.
            if (this.position >= this.activity.adapter.getItemCount()) {
                childCount -= 1;
            }

            f = this.activity.binding.recyclerView.getChildAt(childCount).getY();
        }

        this.activity.binding.nScroll.scrollTo(0, (int) (y + f));
    }
}
