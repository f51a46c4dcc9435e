/*
 * Maps a 2-slot view array, passes the root layout to its parent, tags the root with this binding
 * and queues one rebind. The title TextView in slot 1 is located but not stored, and setVariable
 * accepts every id without keeping it.
 */
package app.databinding;

import android.view.View;

import tuat.kr.sullivan.R;

public final class TitleBinding extends TitleBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
    }

    public TitleBinding(View root) {
        // Two slots: the root at 0 and the title at 1.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private TitleBinding(View root, Object[] bindings) {
        super(root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        // Stored under the dataBinding key, so a lookup on root returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // One pending bit replaces the all-ones initializer. executeBindings() clears it without
                // touching tvTitle.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while the constructor's bit is still set, before the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
