package tuat.kr.sullivan.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one list and asks its listener to refresh when the user pulls up past the list's end, as
 * SwipeRefreshLayout does at the top: a drag upward of at least a quarter of this layout's height
 * (64 dp at the least), started while the list can scroll no further down. No new pull is taken
 * while refreshing or when disabled.
 */
public class SwipeRefreshLayoutBottom extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    public boolean refreshing;
    private OnRefreshListener listener;
    private final int touchSlop;
    private float startY;
    private boolean pulling;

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

    private boolean atBottom() {
        View child = getChildAt(0);
        return child == null || !child.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                pulling = atBottom() && startY - ev.getY() > touchSlop;
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                pulling = atBottom();
                return pulling;
            case MotionEvent.ACTION_UP:
                float needed = Math.max(getHeight() / 4f, 64 * getResources().getDisplayMetrics().density);
                if (pulling && startY - ev.getY() >= needed && listener != null) {
                    listener.onRefresh();
                }
                pulling = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                return true;
        }
        return pulling;
    }
}
