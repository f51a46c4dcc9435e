/*
 * Declares the card, title and subtitle views of a card row and the NestedItem it shows. The views
 * are fixed at construction, and the item arrives later through the subclass's setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model.NestedItem;

public abstract class CardItemBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Null until setItem runs, so any binding logic that reads it must handle null.
     */
    public NestedItem item;

    public CardItemBaseBinding(View root, CardView cardView, TextView titleView, TextView subtitleView) {
        // Zero observed fields: the item is a plain value, not an observable that reports its own
        // changes.
        super(null, root, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(NestedItem item);

}
