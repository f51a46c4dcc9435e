/*
 * Corrects a pinned header's push-up offset after the header is rebound and resized. The
 * constructor records the decoration header's size along the scroll axis, which is its height when
 * vertical and its width otherwise. After the next layout, if the header is translated back and
 * its size has changed, the translation grows by the old size minus the new one. Example: old
 * height 120 and new height 80 turn a translation of -30 into 10, so the trailing edge stays at
 * 90.
 */
package app.adapter;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

public final class HeaderOffsetListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StickyHeaderDecoration decoration;
    public final View headerView;
    public final int initialHeight;

    public HeaderOffsetListener(StickyHeaderDecoration decoration, View headerView) {
        this.decoration = decoration;
        this.headerView = headerView;
        View headerView1 = this.decoration.headerView;
        boolean eq = headerView1 == null;
        this.initialHeight = (eq) ? 0 :
                (
                        (
                                this.decoration.orientation == LinearLayout.VERTICAL
                        ) ? headerView1.getHeight() : headerView1.getWidth()
                );
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first makes this a one-shot callback for the layout that follows the
        // rebind.
        headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (decoration.headerView == null)
            return;
        final int currentHeight;
        int emptySize = 0;
        if (decoration.headerView == null) {
            currentHeight = emptySize;
        } else {
            currentHeight = (
                    decoration.orientation == LinearLayout.VERTICAL
            ) ? decoration.headerView.getHeight() : decoration.headerView.getWidth();
        }
        View translatedHeader = decoration.headerView;
        boolean eq = translatedHeader != null && (
                decoration.orientation == LinearLayout.VERTICAL
                        ? translatedHeader.getTranslationY() < 0 : translatedHeader.getTranslationX() < 0
        );

        // Only a header that is partly pushed out (negative translation) needs the shift; a
        // resting header keeps translation 0.
        if (eq && initialHeight != currentHeight) {
            int heightDifference = initialHeight - currentHeight;
            View pinnedHeader = decoration.headerView;
            if (pinnedHeader != null) {
                if (decoration.orientation == LinearLayout.VERTICAL) {
                    pinnedHeader.setTranslationY(pinnedHeader.getTranslationY() + heightDifference);
                } else {
                    pinnedHeader.setTranslationX(pinnedHeader.getTranslationX() + heightDifference);
                }
            }
        }
    }

}
