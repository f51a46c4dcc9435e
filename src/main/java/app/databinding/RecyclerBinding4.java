/*
 * Concrete binding for a layout whose root linear layout contains one RecyclerView. It maps two
 * slots, passes the list to the recycler base and uses the root only to clear its tag. It binds no
 * variables, so a rebind just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding4 extends BaseRecyclerBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(tuat.kr.sullivan.R.id.recyclerView, 1);
    }

    public long mDirtyFlags = -1L;

    public RecyclerBinding4(View view) {
        this(view, mapBindings(null, view, 2, null, VIEW_IDS));
    }

    // Views are mapped once and handed to the base constructor.
    private RecyclerBinding4(View view, Object[] bindings) {
        // The root at slot 0 is not stored; it is cast to LinearLayout below, which throws
        // ClassCastException if the layout's root is some other type.
        super(view,
                (RecyclerView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id returns true without storing a value.
        return variableSet;
    }
}
