/*
 * Base for the notification list binding: it holds eleven final view fields, among them a
 * load-more button, a checkbox, a voice button, a scroll view, the RecyclerView, content and
 * progress containers, the root, a toolbar, an empty-state text and a progress bar. It passes the
 * root to ViewDataBinding with no component and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NotificationListBindingBase extends ViewDataBinding{
    public final androidx.appcompat.widget.AppCompatButton btnMore;
    public final androidx.appcompat.widget.AppCompatCheckBox cbMine;
    public final com.skt.nugu.sdk.platform.android.ux.widget.NuguButton ivVoice;
    public final androidx.core.widget.NestedScrollView nScroll;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout rlContent;
    public final android.widget.RelativeLayout rlProgress;
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvEmpty;
    /**
     * NotificationListBinding fills this field from the view_progress id at slot 15.
     */
    public final android.widget.ProgressBar viewProgress;

    public NotificationListBindingBase(View view, androidx.appcompat.widget.AppCompatButton btnMore, androidx.appcompat.widget.AppCompatCheckBox cbMine, com.skt.nugu.sdk.platform.android.ux.widget.NuguButton ivVoice, androidx.core.widget.NestedScrollView nScroll, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlContent, android.widget.RelativeLayout rlProgress, androidx.constraintlayout.widget.ConstraintLayout clRoot, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvEmpty, android.widget.ProgressBar viewProgress) {
        // A local field count of 0 means there are no field observers, so onFieldChange is never
        // reached through them.
        super(null, view, 0);
        this.btnMore = btnMore;
        this.cbMine = cbMine;
        this.ivVoice = ivVoice;
        this.nScroll = nScroll;
        this.recyclerView = recyclerView;
        this.rlContent = rlContent;
        this.rlProgress = rlProgress;
        this.clRoot = clRoot;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
        this.viewProgress = viewProgress;
    }
}
