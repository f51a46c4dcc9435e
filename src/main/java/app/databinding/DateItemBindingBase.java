/*
 * Base for dated row bindings: it passes the root to ViewDataBinding with no binding component and
 * no observed fields, keeps the container and both text views as final fields, and leaves onRebind
 * to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DateItemBindingBase extends ViewDataBinding{
    public final android.widget.LinearLayout llContainer;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvTitle;

    public DateItemBindingBase(View view, android.widget.LinearLayout llContainer, android.widget.TextView tvDate, android.widget.TextView tvTitle) {
        super(null, view, 0);
        this.llContainer = llContainer;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    public abstract void onRebind();
}
