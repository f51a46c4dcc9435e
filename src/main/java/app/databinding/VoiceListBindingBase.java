/*
 * Base for voice list screens: it keeps a frame container, a voice button, the RecyclerView, a
 * content container, the ConstraintLayout root, a toolbar and a title text as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VoiceListBindingBase extends ViewDataBinding{
    public final android.widget.FrameLayout flContainer;
    public final com.skt.nugu.sdk.platform.android.ux.widget.NuguButton btnVoice;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout rlContent;
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvTitle;

    public VoiceListBindingBase(View view, android.widget.FrameLayout flContainer, com.skt.nugu.sdk.platform.android.ux.widget.NuguButton btnVoice, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlContent, androidx.constraintlayout.widget.ConstraintLayout clRoot, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvTitle) {
        // A local field count of 0 means no observable objects are tracked by subclasses.
        super(null, view,0);
        this.flContainer = flContainer;
        this.btnVoice = btnVoice;
        this.recyclerView = recyclerView;
        this.rlContent = rlContent;
        this.clRoot = clRoot;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
