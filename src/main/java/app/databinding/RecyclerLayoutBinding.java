package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import tuat.kr.sullivan.R;

/**
 * Binds a layout whose only looked-up child is a RecyclerView; it has no variables, so there is
 * nothing to write to views.
 */
public final class RecyclerLayoutBinding extends RecyclerBindingBase {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is not listed and is read as the root
     * layout.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerView, 1);
    }

    public RecyclerLayoutBinding(@NonNull View root) {
        // The array size 2 must exceed every slot read below (here 1), or the constructor reads
        // past its end.
        this(root, mapBindings(null, root, 2, null, viewIdMap));
    }

    // The views are looked up once and handed over here.
    private RecyclerLayoutBinding(View root, Object[] bindings) {
        // The cast throws ClassCastException if the view at slot 1 changes type in the layout.
        super(root, (RecyclerView) bindings[ 1 ]);
        ((RelativeLayout) bindings[ 0 ])
                .setTag(null);
        // Stores this binding on the root under androidx.databinding.library.R.id.dataBinding so it can be found from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // The flag must be set before requestRebind so hasPendingBindings reports true until
            // executeBindings clears it.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int indexId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
