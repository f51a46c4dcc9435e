package app.processing.listeners;

import tuat.kr.sullivan.view.ui.processing.time.ProcessingTimeActivity;

/**
 * Smooth-scrolls the scroll view to the recycler's top edge plus the chosen child's top edge,
 * truncated to int.
 */
public final class ProcessingTimeScroller implements Runnable {

    public final ProcessingTimeActivity activity;

    public final int childIndex;

    public ProcessingTimeScroller(ProcessingTimeActivity activity, int childIndex) {
        super();

        this.activity = activity;
        this.childIndex = childIndex;
    }

    @Override
    public final void run() {

        final float y;
        // If reading the recycler's position throws, nothing is passed on.
        try {
            y = this.activity.binding.recyclerView.getY();
        } catch (Exception ex) {
            ex.toString();
            return;
        }

        try {
            // Offset of the child view, the last valid child is used past the end of the list
            int index = this.childIndex;
            // Index 0 or below adds no offset. An index at or past getItemCount() steps back one,
            // so with 5 items, index 5 reads child 4.
            final float offset = index > 0
                    ? this.activity.binding.recyclerView.getChildAt(index >= this.activity.adapter.getItemCount() ? index - 1 : index).getY()
                    : 0.0F;
            this.activity.binding.scrollView.smoothScrollTo(0, (int) (y + offset));
        } catch (Exception ex) {
            ex.toString();
        }
    }
}
