/*
 * Binds a title row whose root is a ConstraintLayout, the superclass's clRoot, and whose tvTitle
 * TextView sits in slot 1. The title view is cast but kept only in a local, and executeBindings
 * only resets the dirty flag, so this binding never writes the title text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import tuat.kr.sullivan.R;

public final class TitleItemBinding extends AbstractContainerBinding {

    public static final SparseIntArray viewIndexes;

    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tvTitle, 1);
    }

    public TitleItemBinding(View rootView) {
        // Two slots: 0 is the root, 1 is tvTitle.
        this(rootView, mapBindings(null, rootView, 2, null, viewIndexes));
    }

    private TitleItemBinding(View rootView,
                             Object[] objects) {
        super(rootView,
                (ConstraintLayout) objects[0]);
        // The cast fails with ClassCastException if slot 1 is not a TextView.
        TextView titleView = (TextView) objects[1];
        this.dirtyFlags = -1L;

        this.clRoot.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 requests the first bind; executeBindings only resets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id without keeping the value.
        boolean handled = true;
        return handled;
    }
}
