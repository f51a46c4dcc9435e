/*
 * Keeps final references to a toolbar, its root layout and a voice button, passed once by a
 * subclass; with a zero local field count the base observes no fields and binds no data.
 */
package app.databinding;

import android.view.View;

public abstract class ToolbarBaseBinding extends androidx.databinding.ViewDataBinding {
    public final com.skt.nugu.sdk.platform.android.ux.widget.NuguButton voiceButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public ToolbarBaseBinding(View _root
        , com.skt.nugu.sdk.platform.android.ux.widget.NuguButton voiceButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(null, _root, 0);
        this.voiceButton = voiceButton;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
