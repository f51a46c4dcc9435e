/*
 * Bundles the views of a screen into public final fields, each assigned once from the constructor
 * arguments: a toolbar, a scrolling RecyclerView, a more button, an empty-state text, and a
 * content area and a progress area. It declares no data variables, so subclasses only supply the
 * views and run the binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

public abstract class AbstractMoreListBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatButton moreButton;
    public final NuguButton nuguButton;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    /**
     * These two fields are both RelativeLayout, so swapping their constructor arguments would
     * still compile but would bind the wrong views.
     */
    public final RelativeLayout contentLayout;
    public final RelativeLayout progressLayout;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView emptyView;
    public final ProgressBar progressBar;

    public AbstractMoreListBinding(View _root
        , AppCompatButton moreButton
        , NuguButton nuguButton
        , NestedScrollView scrollView
        , RecyclerView recyclerView
        , RelativeLayout contentLayout
        , RelativeLayout progressLayout
        , ConstraintLayout rootLayout
        , Toolbar toolbar
        , TextView emptyView
        , ProgressBar progressBar
    ) {
        // Null binding component and zero observed local fields: nothing in this layer is watched,
        // so no observed field can mark the binding dirty.
        super(null, _root, 0);
        this.moreButton = moreButton;
        this.nuguButton = nuguButton;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
    }


}
