/*
 * Abstract holder for a panel layout with a scroll view, an icon, three blocks and three
 * TextViews, plus a mutable CaptureModel that a subclass sets through setPanelModel. The views are
 * fixed at construction, while the model can be replaced at any time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;
import app.model.CaptureModel;

public abstract class PanelBaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final LinearLayout firstBlock;
    public final LinearLayout secondBlock;
    public final LinearLayout thirdBlock;
    public final NestedScrollView scrollView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView bodyView;
    /**
     * Neither final nor set by the constructor, so it is null until something assigns it.
     */
    public CaptureModel panelModel;

    /**
     * scrollView comes first and iconView second, unlike the field order; Subclasses must pass
     * arguments in this order.
     */
    public PanelBaseBinding(View rootView,
                            NestedScrollView scrollView,
                            ImageView iconView,
                            LinearLayout firstBlock,
                            LinearLayout secondBlock,
                            LinearLayout thirdBlock,
                            TextView titleView,
                            TextView subtitleView,
                            TextView bodyView) {
        super(null, rootView, 0);
        this.scrollView = scrollView;
        this.iconView = iconView;
        this.firstBlock = firstBlock;
        this.secondBlock = secondBlock;
        this.thirdBlock = thirdBlock;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
    }

    public abstract void setPanelModel(CaptureModel model);
}
