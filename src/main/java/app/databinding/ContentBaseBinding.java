/*
 * Holds the ten views of a content screen as public final fields, which subclasses such as
 * ArticleDetailBinding2 fill once through the constructor. It declares no variables and no binding
 * steps. Flags, scheduling and executeBindings belong to the subclass.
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

import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

public abstract class ContentBaseBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatButton btnTranslation;
    public final NuguButton btnVoice;
    public final ConstraintLayout clRoot;
    public final RelativeLayout rlProgress;
    public final NestedScrollView svContent;
    public final Toolbar toolbar;
    public final TextView tvContent;
    public final TextView tvDate;
    public final TextView tvTitle;
    public final ProgressBar progressBar;

    public ContentBaseBinding(View root, AppCompatButton btnTranslation, NuguButton btnVoice, RelativeLayout rlProgress, ConstraintLayout clRoot, NestedScrollView svContent, Toolbar toolbar, TextView tvContent, TextView tvDate, TextView tvTitle, ProgressBar progressBar) {
        // Passes ViewDataBinding no binding component and zero observable fields; each view
        // argument is stored exactly as given.
        super(null, root, 0);
        this.btnTranslation = btnTranslation;
        this.btnVoice = btnVoice;
        this.rlProgress = rlProgress;
        this.clRoot = clRoot;
        this.svContent = svContent;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.progressBar = progressBar;
    }
}
