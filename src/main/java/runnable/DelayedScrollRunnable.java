package runnable;

import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

/**
 * Scrolls a screen to a row of its list once the rows are laid out (posted with a delay). Kind 1:
 * the photo post's replies, the reply at position brought to the top of the scroll view.
 */
public final class DelayedScrollRunnable implements Runnable {
    public final int position;
    public final int kind;
    public final Object target;

    public DelayedScrollRunnable(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        SolroRiaDetailActivity activity = (SolroRiaDetailActivity) target;
        android.view.View row = activity.binding.commentList.getLayoutManager().findViewByPosition(position);
        float y = activity.binding.commentList.getY() + (row == null ? 0 : row.getY());
        activity.binding.scrollView.smoothScrollTo(0, (int) y);
    }
}
