/*
 * Binds a layout of a RelativeLayout root holding a RecyclerView: the constructor maps two view
 * slots, gives the list to the base binding, registers itself on the root and schedules one pass,
 * which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import tuat.kr.sullivan.R;

public final class RecyclerListBinding extends RecyclerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list's id maps to slot 1; slot 0 is the root RelativeLayout, whose tag the
        // constructor clears.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public long mDirtyFlags = -1L;

    public RecyclerListBinding(View view) {
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private RecyclerListBinding(View view, Object[] views) {
        super(view, (RecyclerView) views[1]);
        ((RelativeLayout) views[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // One pending pass: hasPendingBindings stays true until executeBindings sets the flag
            // to zero.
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
        // Clearing the flags makes hasPendingBindings() return false.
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
