/*
 * Finds the views of a list screen with pull-to-refresh: swipe container at slot 1, RecyclerView
 * at 2 and empty-state text at 3, under a RelativeLayout root at slot 0. It binds no variables and
 * observes nothing; executeBindings just clears the initial dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import tuat.kr.sullivan.R;

public final class SwipeRefreshBindingImpl extends SwipeRefreshBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.swipeRefresh, 1);
        idToIndex.put(R.id.recyclerView, 2);
        idToIndex.put(R.id.tvEmpty, 3);
    }

    public SwipeRefreshBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, idToIndex));
    }

    private SwipeRefreshBindingImpl(View root, Object[] bindings) {
        // Slots are passed in constructor order, 2 then 1 then 3, not in slot order; each cast
        // must match the layout's view type.
        super(root,
                (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (tuat.kr.sullivan.view.custom.SwipeRefreshLayoutBottom) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        ((RelativeLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
         // Accepts every variable id and stores nothing.
         return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
