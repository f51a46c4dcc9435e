/*
 * Finds a LinearLayout root at slot 0 and a RecyclerView at slot 1, passes the RecyclerView up to
 * AbstractRecyclerBinding2 and registers this binding on the root. There are no variables, so
 * executeBindings just clears the dirty flag that the constructor set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import tuat.kr.sullivan.R;

public final class RecyclerListBinding4 extends AbstractRecyclerBinding2 {
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.recyclerView, 1);
    }

    public long dirtyFlags = -1L;

    public RecyclerListBinding4(View root) {
        // Two slots: 0 for the root and 1 for the id mapped above.
        this(root, mapBindings(null, root, 2, null, viewIndexMap));
    }

    // Receives the views found for the layout, so they are looked up only once.
    private RecyclerListBinding4(View root, Object[] realizedBindings) {
        super(root, (RecyclerView) realizedBindings[1]);

        // The root is read here only to clear its tag; it is not stored.
        LinearLayout layout0 = (LinearLayout) realizedBindings[0];

        layout0.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero, so hasPendingBindings() stays true until the first executeBindings() clears it.
            dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object liveData) {
        boolean foundValue = true;
        // Any variable id reports true, and nothing is stored.
        return foundValue;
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
