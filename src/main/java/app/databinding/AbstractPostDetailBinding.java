/*
 * Collects the views of a post detail screen into public final fields. They cover the post's text,
 * image, author, date and counters, a comment list with its input and comment text, edit, delete
 * and report texts, and toolbar, scroll and progress views. A subclass constructor passes every
 * view in a fixed argument order, and the fields are never reassigned afterwards. No data
 * variables are declared, so subclasses have only views to expose.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

public abstract class AbstractPostDetailBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatButton moreButton;
    public final ConstraintLayout contentLayout;
    public final EditText commentInput;
    public final ImageView imageView;
    public final NuguButton voiceButton;
    public final NestedScrollView scrollView;
    public final RecyclerView commentList;
    public final RelativeLayout progressLayout;
    public final ConstraintLayout bottomLayout;
    public final Toolbar toolbar;
    public final TextView authorView;
    public final TextView commentView;
    public final TextView commentCountView;
    public final TextView contentView;
    public final TextView dateView;
    public final TextView deleteView;
    public final TextView editView;
    public final TextView reportView;
    public final TextView viewsCountView;
    public final ProgressBar progressBar;

    /**
     * Twenty view parameters follow _root. Nine of them are TextView and two are ConstraintLayout,
     * so the compiler cannot catch a misordered argument among them, and a subclass must pass
     * views in exactly this order.
     */
    public AbstractPostDetailBinding(View _root
        , AppCompatButton moreButton
        , ConstraintLayout contentLayout
        , EditText commentInput
        , ImageView imageView
        , NuguButton voiceButton
        , NestedScrollView scrollView
        , RecyclerView commentList
        , RelativeLayout progressLayout
        , ConstraintLayout bottomLayout
        , Toolbar toolbar
        , TextView authorView
        , TextView commentView
        , TextView commentCountView
        , TextView contentView
        , TextView dateView
        , TextView deleteView
        , TextView editView
        , TextView reportView
        , TextView viewsCountView
        , ProgressBar progressBar
    ) {
        // No binding component and no observed local fields are handed to ViewDataBinding, so
        // nothing registered at this level can trigger a rebind.
        super(null, _root, 0);
        this.moreButton = moreButton;
        this.contentLayout = contentLayout;
        this.commentInput = commentInput;
        this.imageView = imageView;
        this.voiceButton = voiceButton;
        this.scrollView = scrollView;
        this.commentList = commentList;
        this.progressLayout = progressLayout;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.authorView = authorView;
        this.commentView = commentView;
        this.commentCountView = commentCountView;
        this.contentView = contentView;
        this.dateView = dateView;
        this.deleteView = deleteView;
        this.editView = editView;
        this.reportView = reportView;
        this.viewsCountView = viewsCountView;
        this.progressBar = progressBar;
    }


}
