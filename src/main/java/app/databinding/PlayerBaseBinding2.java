package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding the player views as final fields. Subclasses cast entries of the mapped
 * view array and pass them in.
 */
public abstract class PlayerBaseBinding2 extends ViewDataBinding {

    public final ImageView nextButton;
    public final ImageView pauseView;
    public final ImageView prevButton;
    public final NuguButton voiceButton;
    public final ImageView zoomInView;
    public final ImageView zoomOutView;
    public final RecyclerView pageRecycler;
    public final ConstraintLayout contentLayout;
    public final RelativeLayout progressLayout;
    public final RelativeLayout contentViewLayout;
    public final ConstraintLayout rootLayout;
    public final SeekBar zoomSeekBar;
    public final Toolbar toolbar;
    public final TextView contentText;
    public final TextView emptyText;
    public final TextView pageText;
    public final ProgressBar progressBar;
    /** The zoom bar's row, the play controls' row and the quota row (PlayerBinding sets them). */
    public RelativeLayout zoomLayout;
    public View playerControls;
    public View quotaLayout;

    /**
     * Arguments are positional, and many share a type: six ImageViews, three TextViews, two
     * RelativeLayouts and two ConstraintLayouts. A swapped argument still compiles, so keep this
     * order in step with the subclass call.
     */
    public PlayerBaseBinding2(View rootView,
                              ImageView nextView,
                              ImageView pauseView,
                              ImageView prevView,
                              NuguButton voiceButton,
                              ImageView zoomInView,
                              ImageView zoomOutView,
                              RecyclerView recyclerView,
                              ConstraintLayout contentLayout,
                              RelativeLayout progressLayout,
                              RelativeLayout contentViewLayout,
                              ConstraintLayout rootLayout,
                              SeekBar zoomSeekBar,
                              Toolbar toolbar,
                              TextView contentText,
                              TextView emptyText,
                              TextView pageText,
                              ProgressBar progressBar) {
        // The fields are assigned only after super returns. Code run by the super constructor sees
        // them as null.
        super(null, rootView, 0);
        this.nextButton = nextView;
        this.pauseView = pauseView;
        this.prevButton = prevView;
        this.voiceButton = voiceButton;
        this.zoomInView = zoomInView;
        this.zoomOutView = zoomOutView;
        this.pageRecycler = recyclerView;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.contentViewLayout = contentViewLayout;
        this.rootLayout = rootLayout;
        this.zoomSeekBar = zoomSeekBar;
        this.toolbar = toolbar;
        this.contentText = contentText;
        this.emptyText = emptyText;
        this.pageText = pageText;
        this.progressBar = progressBar;
    }
}
