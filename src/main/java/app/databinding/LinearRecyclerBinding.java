/*
 * Binds a layout whose LinearLayout root holds one RecyclerView. mapBindings fills two slots, the
 * root in slot 0 and the list in slot 1, and the list goes to RecyclerBaseBinding. With no
 * variables, the only pending work is the first pass, which executeBindings clears without
 * touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import tuat.kr.sullivan.R;

public final class LinearRecyclerBinding extends RecyclerBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.recyclerView, 1);
    }

    public LinearRecyclerBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 2, null, viewIndexMap));
    }

    private LinearRecyclerBinding(View rootView, Object[] bindings) {
        // The cast requires slot 0 to be a LinearLayout; clearing its tag releases the marker
        // mapBindings used.
        super(rootView, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0 alone marks the first pass as pending.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id without using the value, as the layout has no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
