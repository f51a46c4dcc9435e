/*
 * Holds a list screen's toolbar, voice button, recycler, empty-text and progress views as final
 * references that a subclass supplies once through the constructor. It shows, hides or fills none
 * of these views itself.
 */
package app.databinding;

import android.view.View;

public abstract class ListBaseBinding extends androidx.databinding.ViewDataBinding {
    public final com.skt.nugu.sdk.platform.android.ux.widget.NuguButton voiceButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.RelativeLayout progressLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView emptyText;
    public final android.widget.ProgressBar progressBar;
    public ListBaseBinding(View _root
        , com.skt.nugu.sdk.platform.android.ux.widget.NuguButton voiceButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout contentLayout
        , android.widget.RelativeLayout progressLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView emptyText
        , android.widget.ProgressBar progressBar
    ) {
        // Passes no binding component and no observed local fields to ViewDataBinding, so field
        // changes never reach this binding.
        super(null, _root, 0);
        this.voiceButton = voiceButton;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
    }
}
