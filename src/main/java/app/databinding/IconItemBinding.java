/*
 * Binds a MenuModel to an icon card and shows the model's title in the caption text. Setting
 * variable id 1 stores the model, marks dirty bit 0x1, notifies the property and requests a
 * rebind. executeBindings later reads and clears the flags under the lock, then pushes the title
 * to the caption, or null when no model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.MenuModel;
import androidx.databinding.ViewDataBinding;
import tuat.kr.sullivan.R;

public final class IconItemBinding extends BaseCardBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 2);
    }

    public IconItemBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 3, null, sViewsWithIds));
    }

    // Index 0 of bindings is the root view
    private IconItemBinding(View rootView, Object[] bindings) {
        // Slot 1 is the caption text and slot 2 the icon image mapped by its id; the base takes
        // the root, the icon and the caption in that order.
        super(rootView, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.captionText.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled; a value that is not a MenuModel throws ClassCastException here,
        // and any other id returns false.
        if (1 == variableId) {
            this.model = (MenuModel) (Object) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a model set while binding runs marks
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuModel model = this.model;
        String modelTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelTitle = model.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, modelTitle);
        }
    }
}
