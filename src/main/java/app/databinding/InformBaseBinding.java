/*
 * Holds the container, voice button, root, toolbar, content and title views of an information
 * screen for subclasses such as SettingsInformBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

public abstract class InformBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout clInform;
    public final NuguButton ivVoice;
    public final ConstraintLayout clRoot;
    public final Toolbar toolbar;
    public final TextView tvContent;
    public final TextView tvTitle;

    public InformBaseBinding(View root, ConstraintLayout clInform, NuguButton ivVoice, ConstraintLayout clRoot, Toolbar toolbar, TextView tvContent, TextView tvTitle) {
        // Passes no binding component and zero observable fields to ViewDataBinding; the views are
        // stored as passed.
        super(null, root, 0);
        this.clInform = clInform;
        this.ivVoice = ivVoice;
        this.clRoot = clRoot;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
