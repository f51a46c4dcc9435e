/*
 * Holds a voice button, a root ConstraintLayout and a Toolbar as final fields for a toolbar
 * layout; the constructor registers no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NuguToolbarBinding extends ViewDataBinding {

    public final com.skt.nugu.sdk.platform.android.ux.widget.NuguButton ivVoice;
    public final androidx.constraintlayout.widget.ConstraintLayout rlRoot;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Stores the views exactly as passed, without null checks.
     */
    public NuguToolbarBinding(
        View root
        ,com.skt.nugu.sdk.platform.android.ux.widget.NuguButton ivVoice
        ,androidx.constraintlayout.widget.ConstraintLayout rlRoot
        ,androidx.appcompat.widget.Toolbar toolbar
    
    ) {
        super(null, root, 0 );

        this.ivVoice = ivVoice;
        this.rlRoot = rlRoot;
        this.toolbar = toolbar;
        
    }
}
