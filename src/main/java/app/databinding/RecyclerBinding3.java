/*
 * Binds a layout with a RelativeLayout root and a RecyclerView taken from a two-slot view array.
 * No variables are bound, so the binding's only work is the initial dirty-flag cycle: set in the
 * constructor, cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import tuat.kr.sullivan.R;

public final class RecyclerBinding3 extends RecyclerBaseBinding3 {

    public static final SparseIntArray viewIndexes;

    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        // Only the RecyclerView has an ID entry; slot 0, the root, comes from its binding tag.
        viewIndexes.put(R.id.recyclerView, 1);
    }

    public RecyclerBinding3(View rootView) {
        this(rootView, mapBindings(null, rootView, 2, null, viewIndexes));
    }

    private RecyclerBinding3(View rootView,
                             Object[] objects) {
        super(rootView,
                (RecyclerView) objects[1]);
        // Starts at -1, then is narrowed to bit 1 under the lock; after executeBindings sets it to
        // 0, hasPendingBindings returns false.
        this.dirtyFlags = -1L;

        ((RelativeLayout)objects[0]).setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every id without storing the value.
        boolean handled = true;
        return handled;
    }
}
