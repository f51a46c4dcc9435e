/*
 * Base holder for the article detail screen. It keeps final references to the toolbar, scroll
 * area, text views for author, date, title, content and counters, the comment list and input, the
 * voice button and the progress views. Each reference is set once in the constructor from
 * arguments supplied by a subclass such as ArticleDetailBinding, which looks the views up.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import androidx.databinding.ViewDataBinding;

public abstract class ArticleDetailBindingBase extends ViewDataBinding {

    public final AppCompatButton btnMore;

    /**
     * ArticleDetailBinding fills this from slot 1, while rlBottom, also a ConstraintLayout, comes
     * from slot 0.
     */
    public final ConstraintLayout rootLayout;

    public final EditText etComment;

    /**
     * Voice input button from the NUGU SDK.
     */
    public final NuguButton ivVoice;

    public final NestedScrollView nScroll;

    public final RecyclerView recyclerView;

    /**
     * Container for the progress indicator; progressBar holds the bar itself.
     */
    public final RelativeLayout rlProgress;

    public final ConstraintLayout rlBottom;

    public final Toolbar toolbar;

    public final TextView tvAuthor;

    public final TextView tvComment;

    public final TextView tvComments;

    public final TextView tvContent;

    public final TextView tvDate;

    public final TextView tvDelete;

    public final TextView tvEdit;

    public final TextView tvLikes;

    public final TextView tvReport;

    public final TextView tvTitle;

    public final TextView tvViews;

    public final ProgressBar progressBar;

    /**
     * Parameter order must match the subclass call exactly. Many parameters share the type
     * TextView, so a swap still compiles and silently puts views in the wrong fields.
     */
    public ArticleDetailBindingBase(View view, AppCompatButton btnMore, ConstraintLayout rootLayout, EditText etComment, NuguButton ivVoice, NestedScrollView nScroll, RecyclerView recyclerView, RelativeLayout rlProgress, ConstraintLayout rlBottom, Toolbar toolbar, TextView tvAuthor, TextView tvComment, TextView tvComments, TextView tvContent, TextView tvDate, TextView tvDelete, TextView tvEdit, TextView tvLikes, TextView tvReport, TextView tvTitle, TextView tvViews, ProgressBar progressBar) {
        // A null binding component and zero local observable fields mean ViewDataBinding tracks no
        // field changes for this layout.
        super(null, view, 0);
        this.btnMore = btnMore;
        this.rootLayout = rootLayout;
        this.etComment = etComment;
        this.ivVoice = ivVoice;
        this.nScroll = nScroll;
        this.recyclerView = recyclerView;
        this.rlProgress = rlProgress;
        this.rlBottom = rlBottom;
        this.toolbar = toolbar;
        this.tvAuthor = tvAuthor;
        this.tvComment = tvComment;
        this.tvComments = tvComments;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvLikes = tvLikes;
        this.tvReport = tvReport;
        this.tvTitle = tvTitle;
        this.tvViews = tvViews;
        this.progressBar = progressBar;
    }
}
