/*
 * Binds a list screen with a toolbar, a RecyclerView and a voice button: the constructor maps six
 * view slots, passes four to the base binding, hands any included view to
 * ViewAccessibility.markAccessibilityRoot, registers itself on the root and schedules one pass.
 * That pass writes no view and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import tuat.kr.sullivan.R;
import app.accessibility.ViewAccessibility;

public final class VoiceListBinding2 extends ListBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 2 to 5; slot 0 is the root ConstraintLayout and slot 1 the included view.
        sViewsWithIds.put(R.id.alToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.ivVoice, 5);
    }

    public long mDirtyFlags = -1L;

    public VoiceListBinding2(View view) {
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private VoiceListBinding2(View view, Object[] views) {
        // The base takes the voice button, list, root and toolbar in that order, from slots 5, 4,
        // 0 and 3.
        super(view, (NuguButton) views[5], (RecyclerView) views[4], (ConstraintLayout) views[0], (Toolbar) views[3]);
        AppBarLayout appBarLayout = (AppBarLayout) views[2];
        Object includedView = views[1];
        // Slot 1 is null when no included view was mapped; only a present view is passed on.
        if (includedView != null) {
            ViewAccessibility.markAccessibilityRoot((View) includedView);
        }
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Overrides the initial -1 with one pending bit, which executeBindings clears.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind; clearing the flags makes hasPendingBindings() return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object observable) {
        return true;
    }
}
