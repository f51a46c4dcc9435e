/*
 * Holds a layout's container and text view together with a public ListModel field named comment;
 * subclasses decide in setComment how that model reaches the views.
 */
package app.databinding;

import android.view.View;

import app.model.ListModel;

public abstract class AbstractCommentBinding extends androidx.databinding.ViewDataBinding {
    public ListModel comment;
    public final android.widget.LinearLayout llContainer;
    public final android.widget.TextView tvText;

    public AbstractCommentBinding(final View view, final android.widget.LinearLayout llContainer, final android.widget.TextView tvText) {
        // Passes no binding component and zero observed local fields to ViewDataBinding.
        super(null, view, 0);
        this.llContainer = llContainer;
        this.tvText = tvText;
    }

    public abstract void setComment(ListModel comment);
}
