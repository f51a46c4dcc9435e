/*
 * Abstract binding for a checkable list row: a subclass constructor passes in the check box, two
 * linear layouts and the date and title text views, which stay fixed in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import model.CheckableItemModel;

public abstract class CheckableItemBinding extends androidx.databinding.ViewDataBinding {

    public final CheckBox cbBox;
    public final LinearLayout firstLayout;
    public final LinearLayout layout;
    public final TextView tvDate;
    public final TextView tvTitle;

    public CheckableItemBinding(View view, CheckBox checkBox, LinearLayout firstLayout, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(null, view, 0);
        this.cbBox = checkBox;
        this.firstLayout = firstLayout;
        this.layout = linearLayout;
        this.tvDate = textView;
        this.tvTitle = textView2;
    }

    /**
     * The subclass decides how the model reaches the views; the public item field below can hold
     * it.
     */
    public abstract void setItem(CheckableItemModel checkableItemModel);

    public CheckableItemModel item;
}
