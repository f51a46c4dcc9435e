/*
 * Binds a list layout that has a bottom swipe-refresh container, a recycler view and an
 * empty-state text under a root linear layout. mapBindings fills a four-slot array, and the
 * private constructor passes slots 2, 0, 1 and 3 to the base, clears the root layout's tag and
 * stores the binding on the root. With no variables, executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.custom.SwipeRefreshLayoutBottom;

public final class RefreshListBinding extends RefreshListBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds =  new SparseIntArray();
        viewIds.put(R.id.swipeRefresh, 1);
        viewIds.put(R.id.recyclerView, 2);
        viewIds.put(R.id.tvEmpty, 3);
    }

    public RefreshListBinding(View root) {
        // R.id.swipeRefresh maps to slot 1, recyclerView to 2 and tvEmpty to 3. Slot 0 has no
        // entry here and becomes rootLayout.
        this(root, mapBindings(null, root, 4, null, viewIds));
    }

    // Receives the views collected by mapBindings, indexed as in viewIds.
    private RefreshListBinding(View root, Object[] views) {
        super(root, (RecyclerView)views[2],
                (LinearLayout)views[0],
                (SwipeRefreshLayoutBottom)views[1],
                (TextView)views[3]);
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Sets a pending flag so the rebind requested next runs one executeBindings pass.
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

    @Override
    public final boolean setVariable(int id, Object livedata) {
        return true;
    }

}
