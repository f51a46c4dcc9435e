package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import tuat.kr.sullivan.R;
import ui.ViewAccessibility;

/**
 * Binds no variables; 0x1, set in the constructor, is the only flag used.
 */
public final class VoiceListBinding2 extends ListBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.ViewId.alToolbar, 2);
        sViewsWithIds.put(R.ViewId.toolbar, 3);
        sViewsWithIds.put(R.ViewId.recyclerView, 4);
        sViewsWithIds.put(R.ViewId.ivVoice, 5);
    }

    public long mDirtyFlags = -1L;

    public VoiceListBinding2(View view) {
        // Six slots: the table fills 2 to 5, slot 0 is the root layout and slot 1 an included
        // view.
        Object[] views = o2.h_2.k(view, 6, sViewsWithIds);
        AppBarLayout appBarLayout = (AppBarLayout) views[2];
        super(view, (NuguButton) views[5], (RecyclerView) views[4], (ConstraintLayout) views[0], (Toolbar) views[3]);
        Object includedView = views[1];
        // The included slot can be null, so accessibility is applied only when present.
        if (includedView != null) {
            ViewAccessibility.applyAccessibility((View) includedView);
        }
        this.layout.setTag(null);
        view.setTag(q2.a_2.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        // Nothing to bind; clearing the flags makes i() return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean q(int fieldId, androidx.lifecycle.r0_2 observable) {
        return true;
    }
}
