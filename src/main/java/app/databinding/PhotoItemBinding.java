/*
 * Binds a layout made of a root ConstraintLayout and one ShapeableImageView, passed to
 * PhotoBindingBase. It has no variables or expressions: the constructor stores the binding on the
 * root and schedules a first rebind, executeBindings just clears the dirty flag, and setVariable
 * returns true without using its argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import tuat.kr.sullivan.R;

public final class PhotoItemBinding extends PhotoBindingBase {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivPhoto, 1);
    }

    public PhotoItemBinding(@NonNull View root) {
        // Two slots: 0 for the root and 1 for ivPhoto from viewIdMap.
        this(root, mapBindings(null, root, 2, null, viewIdMap));
    }

    // The views are looked up once and handed over here.
    private PhotoItemBinding(View root, Object[] bindings) {
        super(root,
                (ConstraintLayout) bindings[0],
                (ShapeableImageView) bindings[1]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty before requestRebind, so hasPendingBindings is true until
            // executeBindings runs.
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
    public boolean setVariable(
            int variableId,
            @Nullable Object variable) {
        // Any variable id reports success, and the value is dropped; nothing else in this binding
        // reads it.
        return true;
    }
}
