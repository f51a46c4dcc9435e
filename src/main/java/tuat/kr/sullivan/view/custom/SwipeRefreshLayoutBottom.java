package tuat.kr.sullivan.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list holder that asks for more by a pull at the bottom: when its list can scroll no further
 * down, a drag upwards longer than the touch slop starts a refresh, which the listener answers
 * (the next page). The refresh runs until setRefreshing(false); a disabled layout starts none.
 */
public class SwipeRefreshLayoutBottom extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public boolean refreshing;
    public OnRefreshListener listener;
    private final int touchSlop;
    private float downY;

    public SwipeRefreshLayoutBottom(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayoutBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /** True when the list (the first child) can't scroll further down. */
    public boolean isAtBottom() {
        View child = getChildAt(0);
        return child == null || !child.canScrollVertically(1);
    }

    /**
     * Watches every touch on its way to the list (which scrolls as usual): a drag that ends more
     * than the touch slop above where it began, with the list at its bottom, asks for a refresh.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && isEnabled() && !refreshing
                && downY - event.getY() > touchSlop && isAtBottom() && listener != null) {
            refreshing = true;
            listener.onRefresh();
        }
        return super.dispatchTouchEvent(event);
    }
}
