/*
 * Binds a toolbar layout that has a NUGU voice button under a root constraint layout. mapBindings
 * fills a five-slot array. The private constructor passes the button from slot 4, the root from
 * slot 0 and the toolbar from slot 3 to the base, marks the optional slot 1 view for
 * accessibility, clears rlRoot's tag and stores itself on the root view. Nothing is bound, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.skt.nugu.sdk.platform.android.ux.widget.NuguButton;

import app.accessibility.ViewAccessibility;

import tuat.kr.sullivan.R;

public final class VoiceToolbarBinding extends NuguToolbarBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    static {
        viewIds =  new SparseIntArray();
        viewIds.put(R.id.alToolbar, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.ivVoice, 4);
    }

    public VoiceToolbarBinding(View root) {
        // Five slots for indexes 0 to 4; R.id.ivVoice is registered as 4, the slot cast to
        // NuguButton below.
        this(root, mapBindings(null, root, 5, null, viewIds));
    }

    // Receives the views collected by mapBindings, indexed as in viewIds.
    private VoiceToolbarBinding(View root, Object[] views) {
        super(root, (NuguButton) views[4], (ConstraintLayout)views[0], (Toolbar)views[3]);

        // Slot 1 may be null when the layout has no view there; only a present view is marked.
        Object includedView = views[1];
        if (includedView != null) {
            ViewAccessibility.markAccessibilityRoot((View)includedView);
        }
        this.rlRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized(this) {
            // A pending flag makes the requested rebind run one executeBindings pass, which resets
            // it to zero.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public final boolean setVariable(int i, Object livedata) {
        return true;
    }
}
