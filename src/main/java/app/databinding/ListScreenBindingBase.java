/*
 * Base for list screens: it keeps the RecyclerView, content and progress containers, caption,
 * toolbar, message text and progress bar as final fields, and passes the root on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBindingBase extends ViewDataBinding{
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout rlContent;
    public final android.widget.RelativeLayout rlProgress;
    public final android.widget.LinearLayout llCaption;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvMessage;
    public final android.widget.ProgressBar progressBar;

    public ListScreenBindingBase(View view, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlContent, android.widget.RelativeLayout rlProgress, android.widget.LinearLayout llCaption, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvMessage, android.widget.ProgressBar progressBar) {
        // A local field count of 0 means no observable objects are tracked, so no field changes
        // reach a subclass.
        super(null, view, 0);
        this.recyclerView = recyclerView;
        this.rlContent = rlContent;
        this.rlProgress = rlProgress;
        this.llCaption = llCaption;
        this.toolbar = toolbar;
        this.tvMessage = tvMessage;
        this.progressBar = progressBar;
    }
}
