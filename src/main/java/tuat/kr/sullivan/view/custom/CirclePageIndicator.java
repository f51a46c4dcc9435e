/*
 * Draws a row of dots sized from the pager's adapter count, filling the dot at currentPage. Until
 * setViewPager is called, getPageCount returns 0, so onMeasure asks only for padding and onDraw
 * draws nothing. Only onPageSelected changes currentPage and triggers a redraw. Each of the three
 * pager callbacks is passed on to the listener, if one is set.
 */
package tuat.kr.sullivan.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, one a page, the current page's dot filled. It listens to the
 * pager itself and passes the pager's events on to the listener set with setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The radius is four dp; at density 2 it is 8 px, which makes each dot's cell 32 px wide.
        radius = 4 * density;
        fillPaint.setColor(Color.DKGRAY);
        strokePaint.setColor(Color.DKGRAY);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from the old pager so that its selections no longer move this view's filled
        // dot.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // Takes the pager's current item so the right dot is filled before any selection event
        // arrives.
        currentPage = viewPager.getCurrentItem();
        // A new pager may have a different page count, which changes the measured width.
        requestLayout();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private int getPageCount() {
        if (viewPager == null) {
            return 0;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        // The count is read at each measure and draw; nothing here asks for a new layout when the
        // adapter's count changes.
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes a cell of four radii, so dots are two radii apart.
        int width = (int) Math.ceil(getPageCount() * 4 * radius) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(4 * radius) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps an exact size from the parent and caps the wanted size at an at-most
        // limit.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        float cell = 4 * radius;
        // Centres the row: with width 200, three pages and a 32 px cell, left = (200 - 96) / 2 +
        // 16 = 68, giving dot centres at 68, 100 and 132.
        float left = (getWidth() - count * cell) / 2f + cell / 2f;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // A currentPage outside 0 to count - 1 leaves every dot outlined.
            canvas.drawCircle(left + i * cell, centerY, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
