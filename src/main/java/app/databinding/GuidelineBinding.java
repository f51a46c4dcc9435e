/*
 * Binds a ConstraintLayout root that holds two Guidelines and carries no data. The constructor
 * maps three slots, clears the root's binding tag and registers itself on the view. It then
 * requests one pass, in which executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import tuat.kr.sullivan.R;

public final class GuidelineBinding extends BaseViewBinding{
    final public static SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.glStart, 1);
        sViewsWithIds.put(R.id.glEnd, 2);
    }
    public long mDirtyFlags = -1;

    public GuidelineBinding(View view) {
        // Three slots: the root at 0 and the two Guidelines at 1 and 2.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private GuidelineBinding(View view, Object[] bindings) {
        super(view);
        // views without fields; the casts only check their types
        androidx.constraintlayout.widget.Guideline glEnd = (androidx.constraintlayout.widget.Guideline) bindings[2];
        androidx.constraintlayout.widget.Guideline glStart = (androidx.constraintlayout.widget.Guideline) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized(this) {
            // Bit 1 is the only flag used; it stays set until the first executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns true for every id although nothing is stored, so any variable is reported as
        // accepted.
        return true;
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }
}
