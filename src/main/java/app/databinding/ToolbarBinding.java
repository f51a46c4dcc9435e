/*
 * Abstract binding for a toolbar layout that keeps the voice NuguButton, the surrounding
 * ConstraintLayout and the Toolbar, as handed in by the subclass constructor, and observes no data
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {

    public final NuguButton ivVoice;
    public final ConstraintLayout layout;
    public final Toolbar toolbar;

    public ToolbarBinding(View view, NuguButton nuguButton, ConstraintLayout constraintLayout, Toolbar toolbar) {
        super(null, view, 0);
        this.ivVoice = nuguButton;
        this.layout = constraintLayout;
        this.toolbar = toolbar;
    }

}
