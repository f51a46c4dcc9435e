/*
 * Binds a ResultPersonData item to a row layout and writes the item's name into its title text.
 * Dirty bits record what has changed: setItem and setVariable set bit 0x1, and the constructor
 * sets bit 0x2. executeBindings takes the bits and clears them under the object's lock, then
 * updates the view. mapBindings locates the views once, and the constructor hands them to the base
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultPersonData;

public final class ArrowItemBinding3 extends BaseItemBinding {

    /**
     * Maps the ids of the arrow image and the line to slots 2 and 3 of the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArrow, 2);
        sViewsWithIds.put(R.id.vLine, 3);
    }

    public ArrowItemBinding3(View rootView) {
        this(rootView, mapBindings(null, rootView, 4, null, sViewsWithIds));
    }

    // Index 0 of bindings is the root view
    private ArrowItemBinding3(View rootView, Object[] bindings) {
        // Slot 1 holds the title text; slots 2 and 3 (arrow and line) are mapped but not passed to
        // the base.
        super(rootView, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask in executeBindings, so the first pass sets the
            // title even when no item has ever been given.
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
        if (2 == variableId) {
            setItem((ResultPersonData) (Object) variable);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultPersonData item = this.item;
        String titleString = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                titleString = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
    }

    @Override
    public final void setItem(ResultPersonData item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
