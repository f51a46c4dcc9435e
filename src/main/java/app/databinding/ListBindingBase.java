/*
 * Base binding for a list screen. It holds a NUGU voice button, a recycler view, a root constraint
 * layout and a toolbar, each stored once from constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import androidx.databinding.ViewDataBinding;

public abstract class ListBindingBase extends ViewDataBinding {

    public final NuguButton voiceButton;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    public final Toolbar toolbar;

    public ListBindingBase(View view, NuguButton voiceButton, RecyclerView recyclerView, ConstraintLayout rootLayout, Toolbar toolbar) {
        // With a null component and zero observable local fields, ViewDataBinding watches no
        // fields here.
        super(null, view, 0);
        this.voiceButton = voiceButton;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
