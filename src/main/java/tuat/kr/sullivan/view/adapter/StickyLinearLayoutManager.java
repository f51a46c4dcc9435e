/*
 * Keeps a sticky-header helper informed of which list rows are headers while laying out a vertical
 * list. A row counts as a header when the adapter's items list holds a TextModel at that index.
 * Each layout pass rescans that list and hands the positions to a StickyHeaderDecoration. It then
 * refreshes the header from the first visible position and the header views currently attached.
 * Scrolls that move by a nonzero amount repeat that refresh. The helper and the HeaderHolderCache
 * are created only in onAttachedToWindow, so detach, view recycling and scrolling rely on attach
 * having run first.
 */
package tuat.kr.sullivan.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AirlineAdapter;
import app.adapter.HeaderHolderCache;
import app.adapter.ItemTypeProvider;
import app.adapter.StickyHeaderDecoration;
import app.adapter.ToggleRunnable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.model.TextModel;

public class StickyLinearLayoutManager extends LinearLayoutManager
{
    public final ItemTypeProvider host;
    /**
     * Adapter indices of TextModel items, rebuilt on every layout pass. The helper is given this
     * same list object, so clearing and refilling it here also changes what the helper sees.
     */
    public final ArrayList stickyPositions = new ArrayList<>();
    public final int initialPosition = -1;
    public HeaderHolderCache stickyBounds;
    public StickyHeaderDecoration stickyHelper = null;

    public StickyLinearLayoutManager(AirlineAdapter host)
    {
        super(null, VERTICAL, false);
        this.host = host;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position)
    {
        // Uses TopSnapScroller so the target row ends at the top of the list rather than at
        // whichever edge is nearest.
        TopSnapScroller topSnapScroller = new TopSnapScroller(recyclerView.getContext());
        topSnapScroller.setTargetPosition(position);
        startSmoothScroll(topSnapScroller);
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view)
    {
        stickyBounds = new HeaderHolderCache(view);
        stickyHelper = new StickyHeaderDecoration(view);
        if (initialPosition != -1)
            stickyHelper.topOffsetDp = initialPosition;
        else
        {
            stickyHelper.topOffset = -1.0F;
            stickyHelper.topOffsetDp = -1;
        }

        // Positions are pushed to the new helper only if a layout pass already found header rows
        // before attach.
        if (stickyPositions.size() > 0)
        {
            stickyHelper.stickyPositions = stickyPositions;
            updateStickyHeader();
        }
    }

    @Override
    public final void onDetachedFromWindow(RecyclerView view)
    {
        // Unregisters the helper's global layout listener from the RecyclerView's view tree
        // observer.
        stickyHelper.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(stickyHelper.layoutListener);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler tRecyclerView, RecyclerView.State yRecyclerView)
    {
        super.onLayoutChildren(tRecyclerView, yRecyclerView);
        // The list is cleared after super lays out children and rebuilt from scratch, so rows that
        // were removed drop out. For example, items [TextModel, A, B, TextModel] give [0, 3].
        stickyPositions.clear();

        List<Object> list = ((AirlineAdapter) host).items;
        if (list == null)
        {
            // With no items the list stays empty, but it is still handed over, so the helper stops
            // seeing the old positions.
            if (stickyHelper != null)
                stickyHelper.stickyPositions = stickyPositions;
        }
        else
        {
            for (int i=0; i<list.size(); i++)
            {
                Object o = list.get(i);
                if (o instanceof TextModel)
                    stickyPositions.add(i);
            }

            if (stickyHelper != null)
                stickyHelper.stickyPositions = stickyPositions;
        }

        if (stickyHelper != null)
            updateStickyHeader();
    }

    @Override
    public final void removeAndRecycleAllViews(RecyclerView.Recycler recycler)
    {
        super.removeAndRecycleAllViews(recycler);
        // Clears the header held by the helper once the list's views are gone.
        stickyHelper.clearHeader();
    }

    /**
     * Maps adapter position to the attached child view for each child whose position is a header.
     * The LinkedHashMap keeps child index order, and only laid-out rows can appear.
     */
    public final LinkedHashMap collectStickyViews()
    {
        final LinkedHashMap stickyViews = new LinkedHashMap<>();

        for(int i = 0; i < getChildCount(); ++i)
        {
            final View child = getChildAt(i);

            final int adapterPosition = getPosition(child);
            final boolean stickyType = stickyPositions.contains(adapterPosition);
            if(stickyType)
                stickyViews.put(adapterPosition, child);
        }

        return stickyViews;
    }

    public final void updateStickyHeader()
    {
        stickyHelper.orientation = getOrientation();
        // Resets the helper's current position and hidden flag before refreshing. The posted
        // ToggleRunnable runs later on the parent's message queue, after this call returns.
        stickyHelper.currentPosition = -1;
        stickyHelper.headerHidden = true;
        ((ViewGroup) stickyHelper.recyclerView.getParent()).post(new ToggleRunnable(stickyHelper, -1));
        // The last argument is true only when adapter position 0 is fully on screen, that is, when
        // the list is scrolled to its top.
        stickyHelper.refreshHeader(findFirstVisibleItemPosition(), collectStickyViews(), stickyBounds, findFirstCompletelyVisibleItemPosition() == 0);
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state)
    {
        final int dragged = super.scrollHorizontallyBy(dx, recycler, state);
        // A scroll that consumed nothing, such as one at the list edge, skips the refresh.
        if(Math.abs(dragged) > 0)
            stickyHelper.refreshHeader(findFirstVisibleItemPosition(), collectStickyViews(), stickyBounds, findFirstCompletelyVisibleItemPosition() == 0);

        return dragged;
    }

    @Override
    public final void scrollToPosition(int i)
    {
        // Places the item at the top with zero offset instead of scrolling only as far as needed
        // to show it.
        scrollToPositionWithOffset(i, 0);
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state)
    {
        final int dragged = super.scrollVerticallyBy(dy, recycler, state);
        if(Math.abs(dragged) > 0)
            stickyHelper.refreshHeader(findFirstVisibleItemPosition(), collectStickyViews(), stickyBounds, findFirstCompletelyVisibleItemPosition() == 0);

        return dragged;
    }

    // Scrolls so that the start of the target item lines up with the start of the list
    public final class TopSnapScroller extends LinearSmoothScroller
    {
        protected TopSnapScroller(Context context)
        {
            super(context);
        }

        @Override
        public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference)
        {
            // Ignores the view end and snapPreference and always aligns the starts. For example,
            // boxStart 0 and viewStart 300 give -300, which moves the row up 300 px to the top
            // edge.
            return boxStart - viewStart;
        }
    }
}
