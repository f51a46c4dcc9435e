/*
 * Smoothly scrolls the outer scroll view to the vertical offset of a reply row in the list.
 */
package app.qna2;

import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

public final class ScrollToReplyTask implements Runnable {

    public final QNABoardDetailActivity activity;
    public final int position;

    public ScrollToReplyTask(QNABoardDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        // The target is the list's top plus the child's offset, and position 0 uses the list top
        // alone. A position at or past the item count uses the previous child: with 5 items,
        // position 5 reads child 4.
        float replyList = activity.binding.recyclerView.getY() + ((position > 0) ?
                activity.binding.recyclerView.getChildAt((position >= activity.commentAdapter.getItemCount()) ? (position - 1) : position).getY() : 0);
        activity.binding.nScroll.smoothScrollTo(0, (int) replyList);
    }
}
