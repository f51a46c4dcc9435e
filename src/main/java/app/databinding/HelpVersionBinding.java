/*
 * Maps f_help_version's views in its constructor and hands them to FragmentHelpVersionBinding; it
 * then marks itself dirty and requests a rebind, and the later executeBindings call sets the flags
 * back to zero, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import tuat.kr.sullivan.R;

/**
 * Binding of f_help_version: four mapped views and no variables. Rebinding only clears the dirty
 * flags.
 */
public final class HelpVersionBinding extends FragmentHelpVersionBinding {
    public static final SparseIntArray viewIndexes;
    /**
     * -1 while the fields are set up; the constructor drops it to 1 before requesting the rebind.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.appNameText, 1);
        viewIndexes.put(R.id.currentVersionText, 2);
        viewIndexes.put(R.id.latestVersionText, 3);
        viewIndexes.put(R.id.btnUpdate, 4);
    }

    public HelpVersionBinding(View root) {
        // Five slots: 0 for the root and 1 to 4 for the mapped views.
        this(root, mapBindings(null, root, 5, null, viewIndexes));
    }

    private HelpVersionBinding(View root, Object[] views) {
        super(root, (TextView) views[1], (TextView) views[2], (TextView) views[3], (Button) views[4]);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Every read and write of the flags is taken under this binding's lock.
        synchronized (this) {
            dirtyFlags = 1L;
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id is reported as taken, and the value is dropped.
        return true;
    }
}
