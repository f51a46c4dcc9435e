/*
 * Pins a copy of the current section's header over a RecyclerView by adding the header's item view
 * to the RecyclerView's parent. refreshHeader picks the header position from stickyPositions,
 * whose scans assume ascending order, and from the map of visible sticky views. It then binds a
 * cached view holder for that position and attaches or reuses its view. updateHeaderOffset then
 * translates the header so the next sticky view pushes it out. currentPosition, headerView and
 * currentHolder are shared with HeaderOffsetListener, StickyLayoutListener and LayoutListener,
 * which read them after later layout passes.
 */
package app.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ActionRunnable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StickyHeaderDecoration {
    public final RecyclerView recyclerView;
    /**
     * True when the left, right or top padding is positive; bottom padding is not checked.
     */
    public final boolean hasPadding;
    public int orientation;

    public int currentPosition = -1; // adapter position of the currently pinned header
    public View headerView;
    public RecyclerView.ViewHolder currentHolder;
    /**
     * topOffset is in pixels and is filled from topOffsetDp the first time a header attaches; -1
     * in either means unset. Example: 8 dp at density 2.5 gives 20 px.
     */
    public float topOffset = -1;
    public int topOffsetDp = -1;
    public List<Integer> stickyPositions;

    public boolean headerHidden;

    public final LayoutListener layoutListener = new LayoutListener();

    public StickyHeaderDecoration(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.hasPadding = recyclerView.getPaddingLeft() > 0 || recyclerView.getPaddingRight() > 0 || recyclerView.getPaddingTop() > 0;

    }

    public void updateHeaderOffset(final Map<Integer, View> stickyPositionsViews) {
        if (headerView == null)
            return;
        // A header of height 0 has not been laid out yet, so positioning waits for a
        // StickyLayoutListener that calls back here after layout.
        if (headerView.getHeight() == 0) {
            final View headerView_ = headerView;
            headerView_.getViewTreeObserver().addOnGlobalLayoutListener(new StickyLayoutListener(this, headerView_, stickyPositionsViews));
            return;
        }
        float headerOffset = Float.NaN;
        boolean isHeader = true;
        // only the first header after the pinned one can push it
        for (Map.Entry<Integer, View> entry : stickyPositionsViews.entrySet()) {
            final Integer position = entry.getKey();
            // Entries are read in the map's iteration order, which refreshHeader supplies as a
            // LinkedHashMap; entries at or before the pinned position are skipped.
            if (position <= currentPosition)
                continue;
            final View viewToCheck = entry.getValue();
            boolean toCheck = orientation == LinearLayout.VERTICAL ? viewToCheck.getY() < headerView.getHeight() : viewToCheck.getX() < headerView.getWidth();
            if (toCheck) {
                // The overlap becomes a negative translation: header height 100 with the next
                // sticky view at y 60 gives -40. If the first later view does not overlap, the
                // loop still stops.
                headerOffset = orientation == LinearLayout.VERTICAL ? -(headerView.getHeight() - viewToCheck.getY()) : -(headerView.getWidth() - viewToCheck.getX());
            }
            break;
        }
        // NaN marks that no following sticky view overlaps the header, so the translation goes back
        // to 0.
        if (Float.isNaN(headerOffset)) {
            isHeader = false;
        }
        if (isHeader) {
            if (orientation == LinearLayout.VERTICAL) {
                headerView.setTranslationY(headerOffset);
            } else {
                headerView.setTranslationX(headerOffset);
            }
        } else {
            if (orientation == LinearLayout.VERTICAL) {
                headerView.setTranslationY(0);
            } else {
                headerView.setTranslationX(0);
            }
        }
        headerView.setVisibility(View.VISIBLE);
    }

    public void clearHeader() {
        if (headerView != null) {
            ((ViewGroup) recyclerView.getParent()).removeView(headerView);
            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            headerView = null;
            currentHolder = null;
        }
    }

    /**
     * Copies the RecyclerView's visibility to the pinned header on every layout pass, so hiding
     * the list hides the header too.
     */
    private final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            final int visibility = recyclerView.getVisibility();
            if (headerView != null) {
                headerView.setVisibility(visibility);
            }
        }
    }


    public void refreshHeader(final int adapterPosition, LinkedHashMap<Integer, View> stickyPositionsViews, final HeaderHolderCache headerHolderCache, boolean clearPositions) {

        int headerPosition = -1;
        if (!clearPositions) {
            final View view = stickyPositionsViews.get(adapterPosition);

            // When the sticky view at adapterPosition sits below the leading edge, that section
            // has not reached the top, so the previous sticky position keeps the header. Example:
            // with stickyPositions [0, 5, 12] and adapterPosition 5, a view at y 30 gives 0, while
            // a view at y 0 or a view that is not visible gives 5.
            boolean eq = view != null && (
                    orientation == LinearLayout.VERTICAL ? view.getY() > 0 : view.getX() > 0
            );
            if (eq) {
                final int index = stickyPositions.indexOf(adapterPosition);

                boolean eq2 = index > 0;
                if (eq2) {
                    headerPosition = stickyPositions.get(index - 1);
                } else {
                    // An index of 0, or -1 when adapterPosition is not a sticky position, falls
                    // back to the last sticky position not greater than adapterPosition.
                    for (Integer stickyPosition : stickyPositions) {
                        if (stickyPosition > adapterPosition) {
                            break;
                        }
                        headerPosition = stickyPosition;
                    }
                }

            } else {
                for (Integer stickyPosition : stickyPositions) {
                    if (stickyPosition > adapterPosition) {
                        break;
                    }
                    headerPosition = stickyPosition;
                }

            }
        }
        // only redraw header if top position has changed
        View stickyView = stickyPositionsViews.get(headerPosition);

        if (headerPosition != currentPosition) {
            boolean eq = headerPosition == -1;
            boolean eq2 = stickyView != null && (
                    orientation == LinearLayout.VERTICAL ? stickyView.getY() > 0 : stickyView.getX() > 0
            );

            // The header hides when there is none, or when padding is set and its own sticky view
            // is still below the edge and so visible in place.
            if (eq || (hasPadding && eq2)) {
                headerHidden = true;
                final int finalPosition = currentPosition;
                ((ViewGroup) recyclerView.getParent()).post(new ToggleRunnable(this, finalPosition));
                currentPosition = -1;
            } else {
                currentPosition = headerPosition;

                // reuse recyclerview's view holder
                final RecyclerView headerRecyclerView = headerHolderCache.recyclerView;
                // The holder is created by the cache RecyclerView's adapter but bound by this
                // RecyclerView's adapter, so both must agree on view types and positions.
                final RecyclerView.Adapter childAdapter = headerRecyclerView.getAdapter();
                //noinspection unchecked
                if (headerHolderCache.cachedPosition != childAdapter.getItemViewType(headerPosition)) { // we are changing the headers layout/view type

                    // A new holder is created only when the view type changes; headers of the same
                    // type reuse one holder and are just rebound.
                    headerHolderCache.cachedPosition = childAdapter.getItemViewType(headerPosition);

                    headerHolderCache.cachedHolder = childAdapter.createViewHolder((ViewGroup) headerRecyclerView.getParent(), headerHolderCache.cachedPosition);
                }
                final RecyclerView.ViewHolder spHolder = headerHolderCache.cachedHolder;

                boolean isEnabled = currentHolder == spHolder;

                // Same holder: rebind in place and, since its size may change, let
                // HeaderOffsetListener fix the translation after the next layout.
                if (isEnabled) {
                    recyclerView.getAdapter().bindViewHolder(currentHolder, headerPosition);
                    currentHolder.itemView.requestLayout();
                    final View headerView_ = headerView;
                    if (headerView_ != null)
                        headerView_.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderOffsetListener(this, headerView_));
                } else {
                    clearHeader();

                    currentHolder = spHolder;

                    recyclerView.getAdapter().bindViewHolder(currentHolder, headerPosition);
                    headerView = currentHolder.itemView;

                    final Context context = headerView.getContext();

                    // convert the top offset from dp to pixels once
                    if (topOffsetDp != -1 && topOffset == -1) {
                        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                        topOffset = topOffsetDp * displayMetrics.density;
                    }

                    // hide until re-positioning
                    headerView.setVisibility(View.INVISIBLE);

                    recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

                    // add to the container in which the recyclerview is placed
                    ((ViewGroup) recyclerView.getParent()).addView(headerView);

                    // Margins copy the RecyclerView's padding so the pinned header lines up with
                    // the list content: side padding when vertical, top padding when horizontal.
                    if (hasPadding) {

                        ((ViewGroup.MarginLayoutParams) headerView.getLayoutParams()).setMargins(
                                orientation == LinearLayout.VERTICAL ? recyclerView.getPaddingLeft() : 0,
                                orientation == LinearLayout.VERTICAL ? 0 : recyclerView.getPaddingTop(),
                                orientation == LinearLayout.VERTICAL ? recyclerView.getPaddingRight() : 0,
                                0);
                    }
                }
                headerHidden = false;

            }
        } else {
            // Same header as before: with padding, if its sticky view has come back below the
            // edge, the pinned copy is dropped and currentPosition is reset so a later refresh
            // attaches it again.
            if (hasPadding) {
                boolean eq2 = false;
                if (stickyView != null) {
                    eq2 = (
                            orientation == LinearLayout.VERTICAL ? stickyView.getY() > 0 : stickyView.getX() > 0
                    );
                }

                if (eq2) {
                    clearHeader();
                    currentPosition = -1;
                }
            }
        }
        // Runs whether or not the header changed, so the offset is recomputed on each refresh.
        updateHeaderOffset(stickyPositionsViews);
        recyclerView.post(new ActionRunnable(this, 2));
    }


}
