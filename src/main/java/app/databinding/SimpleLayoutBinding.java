package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a layout with only a ConstraintLayout root and no data.
 */
public final class SimpleLayoutBinding extends AbstractSingleLayoutBinding {
    public long dirtyFlags = -1L;

    public SimpleLayoutBinding(View root) {
        // No id map is passed; the root at slot 0 is the only view used, hence the count of 1.
        super(root, (ConstraintLayout) o2.h_2.k(root, 1, null)[0]);

        clRoot.setTag(null);

        root.setTag(q2.a_2.dataBinding, this);
        synchronized (this) {
            // Nonzero, so i() stays true until the first g().
            dirtyFlags = 0b1L;
        }
        n();
    }

    @Override
    public final boolean q(int localFieldId, androidx.lifecycle.r0_2 liveData) {
        boolean foundValue = true;
        return foundValue;
    }

    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
