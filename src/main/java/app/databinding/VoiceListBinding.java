/*
 * Binds a screen that has a recycler view, a toolbar and a root constraint layout, collected by
 * mapBindings into a six-slot array. The private constructor hands slots 4, 0 and 3 to the base,
 * passes the optional slot 1 view to ViewAccessibility, clears the root layout's tag and registers
 * itself on the root view. Only variable id 5 is accepted, as a MedicationData that is cast but
 * not kept. executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.accessibility.ViewAccessibility;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.MedicationData;

public final class VoiceListBinding extends RecyclerToolbarBinding {
    /**
     * Created at its declaration, which runs before the static block below fills it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        viewIds.put(R.id.alToolbar, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.recyclerView, 4);
        viewIds.put(R.id.ivVoice, 5);
    }

    public VoiceListBinding(View root) {
        // Six slots, 0 to 5: R.id.recyclerView is slot 4 and R.id.toolbar is slot 3.
        this(root, mapBindings(null, root, 6, null, viewIds));
    }

    // Receives the views collected by mapBindings, indexed as in viewIds.
    private VoiceListBinding(View root, Object[] views) {
        super(root, (RecyclerView)views[4], (ConstraintLayout)views[0], (Toolbar)views[3]);

        // Slot 1 has no viewIds entry and may be null; the view is marked only when present.
        Object includedView = views[1];
        if (includedView != null) {
            ViewAccessibility.markAccessibilityRoot((View)includedView);
        }

        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding,this);
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings true until the requested pass clears it.
            this.dirtyFlags = 2L;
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

    @Override
    public final boolean setVariable(int id, Object livedata) {
        boolean handled;
        if (5 == id) {
            // A non-null value of another type makes this cast throw ClassCastException. The value
            // is not stored and no rebind is requested.
            MedicationData medication = (MedicationData)(Object)livedata;
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }
}
