/*
 * Wraps a favourite-item row: the root, a title and an icon are located through a two-entry id
 * table and handed to the base class. No variable is bound. As a result, executeBindings only
 * clears the dirty flag, and setVariable accepts any id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tuat.kr.sullivan.R;

public final class FavouriteItemBinding extends LabeledIconBindingBase {
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is left for the root, and
     * every slot must stay below the size of 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tvTitle, 1);
        viewIds.put(R.id.ivFavourite, 2);
    }

    public long dirtyFlags = -1L;

    public FavouriteItemBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 3, null, viewIds));
    }

    private FavouriteItemBinding(View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: root, icon (slot 2), then title (slot
        // 1).
        super(root, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (AppCompatTextView) bindings[1]);
        clRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 so hasPendingBindings stays true until the first scheduled pass clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object data) {
        // Returns true for every id, even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
