/*
 * Abstract data-binding holder for a list row with an arrow image, a date text and a root linear
 * layout. A subclass supplies the views to the constructor and implements setItem to bind a
 * ListModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.ListModel;
import androidx.databinding.ViewDataBinding;

public abstract class ArrowItemBindingBase extends ViewDataBinding {

    public final ImageView arrowImage;

    /**
     * Not final, unlike the view references, so it can change after construction.
     */
    public ListModel item;

    public final LinearLayout rootLayout;

    public final TextView dateText;

    public ArrowItemBindingBase(View view, ImageView arrowImage, LinearLayout rootLayout, TextView dateText) {
        super(null, view, 0);
        this.arrowImage = arrowImage;
        this.rootLayout = rootLayout;
        this.dateText = dateText;
    }

    public abstract void setItem(ListModel item);
}
