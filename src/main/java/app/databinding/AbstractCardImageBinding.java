/*
 * Holds the card, image and title views of a card layout for a subclass that binds a NestedItem to
 * them. The views are fixed at construction, while the public, non-final mItem can be replaced
 * through setItem or directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.model.NestedItem;

public abstract class AbstractCardImageBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView titleView;
    public NestedItem mItem;

    public AbstractCardImageBinding(View _root
        , CardView cardView
        , ImageView imageView
        , TextView titleView
    ) {
        super(null, _root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = titleView;
    }
    public abstract void setItem(NestedItem Item);

}
