/*
 * Binds a layout whose only tracked view is its ConstraintLayout root. mapBindings gets one slot
 * and no id map, so slot 0 is the root, which goes to AbstractSingleLayoutBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleLayoutBinding extends AbstractSingleLayoutBinding {
    public long dirtyFlags = -1L;

    public SimpleLayoutBinding(View root) {
        super(root, (ConstraintLayout) mapBindings(null, root, 1, null, null)[0]);

        // The root's tag is cleared after the superclass has stored it as clRoot.
        clRoot.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero, so hasPendingBindings() stays true until the first executeBindings().
            dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object liveData) {
        boolean foundValue = true;
        return foundValue;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound; clearing the flag ends the true result that hasPendingBindings has
        // given since the constructor.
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
