/*
 * Abstract binding base holding a RelativeLayout root, an ImageView and a TextView, with a
 * nullable MenuModel delivered through the abstract setItemModel; no observable-field slots are
 * reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import app.model.MenuModel;

public abstract class ListItemBindingBase extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * Starts as null and is never assigned in this class, so readers must handle a missing model.
     */
    @Nullable
    public MenuModel itemModel;

    public ListItemBindingBase(
            View root,
            @NonNull RelativeLayout rootLayout,
            @NonNull ImageView imageView,
            @NonNull TextView textView) {
        super(null, root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setItemModel(@Nullable MenuModel itemModel);
}
