/*
 * Holds the views of a player screen as public final fields: four image buttons, a voice button,
 * the root, toolbar, title and a ViewPager2 pager. A subclass passes them in once through the
 * constructor. The class adds no binding steps of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

public abstract class PlayerBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ImageButton btnBack;
    public final ImageButton btnMenu;
    public final ImageButton btnClose;
    public final ImageButton btnMore;
    public final NuguButton btnVoice;
    public final ConstraintLayout clRoot;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final ViewPager2 pager;

    public PlayerBaseBinding(View root, ImageButton btnBack, ImageButton btnMenu, ImageButton btnClose, ImageButton btnMore, NuguButton btnVoice, ConstraintLayout clRoot, Toolbar toolbar, TextView tvTitle, ViewPager2 pager) {
        // ViewDataBinding receives no binding component and zero observable fields.
        super(null, root, 0);
        this.btnBack = btnBack;
        this.btnMenu = btnMenu;
        this.btnClose = btnClose;
        this.btnMore = btnMore;
        this.btnVoice = btnVoice;
        this.clRoot = clRoot;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.pager = pager;
    }
}
