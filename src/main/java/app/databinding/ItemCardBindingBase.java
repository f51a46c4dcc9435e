/*
 * Base for card bindings: it passes the root to ViewDataBinding with no component and no observed
 * fields, keeps the card, icon and label as final fields, and leaves onRebind to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBindingBase extends ViewDataBinding{
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView ivIcon;
    public final android.widget.TextView tvLabel;

    public ItemCardBindingBase(View view, androidx.cardview.widget.CardView cardView, android.widget.ImageView ivIcon, android.widget.TextView tvLabel) {
        super(null, view, 0);
        this.cardView = cardView;
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
    }

    public abstract void onRebind();
}
