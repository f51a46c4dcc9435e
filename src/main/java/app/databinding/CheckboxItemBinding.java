/*
 * Binds a checkable list row to a CheckableItemModel. The constructor finds the row's views
 * through mapBindings and requests a first pass. setItem stores the model, sets bit 1 of
 * mDirtyFlags and schedules a rebind. executeBindings then copies the model's title and cdt into
 * the two text views. mDirtyFlags is shared by these paths and is read and reset only under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import model.CheckableItemModel;
import tuat.kr.sullivan.R;

public final class CheckboxItemBinding extends CheckableItemBinding {
    /**
     * Maps layout view ids to slots of the bindings array; slots 0 to 2 have no id entry and are
     * filled from the layout's binding tags.
     */
    final public static SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlCheckbox, 3);
        sViewsWithIds.put(R.id.cbSelect, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.vLine, 6);
    }

    public long mDirtyFlags = -1;

    public CheckboxItemBinding(View view) {
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private CheckboxItemBinding(View view, Object[] bindings) {
        super( view, (android.widget.CheckBox) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // views without fields; the casts only check their types
        android.widget.RelativeLayout rlCheckbox = (android.widget.RelativeLayout) bindings[3];
        View vLine = (View) bindings[6];
        // Clears the tags that mapBindings used to find these three views.
        layout.setTag(null);
        tvTitle.setTag(null);
        tvDate.setTag(null);

        // Stores this binding on the root under the dataBinding key, where
        // DataBindingUtil.getBinding looks it up.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized(this) {
            // Bit 2 forces a first full pass, so the texts are set even if setItem is never
            // called; with no model they are set to null.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean b = true;
        // Only variable id 3 is taken, through setItem; any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setItem((CheckableItemModel) (Object) object);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setItem that runs meanwhile
            // sets a fresh bit and triggers another pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CheckableItemModel model = item;
        String date = null;
        String title = null;

        // Mask 3 covers both bits, so flags of 2 after the constructor, or of 1 or 3 after
        // setItem, all pass this test.
        if((flags & 3) != 0 && model != null) {
            title = model.title;
            date = model.cdt;
        }

        if((flags & 3) != 0) {
            TextViewBindingAdapter.setText(tvTitle, title);
            TextViewBindingAdapter.setText(tvDate, date);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void setItem(CheckableItemModel model) {
        this.item = model;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
