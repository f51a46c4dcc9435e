/*
 * Binds a bare ConstraintLayout root with no views or data. The constructor clears the root's
 * binding tag, registers itself on the view and requests one pass, in which executeBindings only
 * clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SimpleConstraintBinding extends SimpleBindingBase{
    public long mDirtyFlags = -1;

    public SimpleConstraintBinding(View view) {
        // With no id table, the single slot 0 is the root, found through its binding tag.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private SimpleConstraintBinding(View view, Object[] bindings) {
        super(view);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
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
