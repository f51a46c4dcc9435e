/*
 * Binds an expandable list row: the constructor maps four view slots, registers itself on the root
 * and schedules a first bind. setItem stores a ListModel and marks bit 0x1; executeBindings takes
 * and clears the bits under the lock and writes the item's message into dateText, or clears it
 * when item is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.ListModel;
import tuat.kr.sullivan.R;

public final class ExpandableItemBinding extends ArrowItemBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivArrow, 2);
        sViewsWithIds.put(R.id.vLine, 3);
    }

    /**
     * Bit 0x1 means the item changed, bit 0x2 the initial full bind; zero means nothing is
     * pending.
     */
    public long mDirtyFlags = -1L;

    public ExpandableItemBinding(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ExpandableItemBinding(View view, Object[] views) {
        super(view, (ImageView) views[2], (LinearLayout) views[0], (TextView) views[1]);
        View lineView = (View) views[3];
        rootLayout.setTag(null);
        dateText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 0x2 is set here, but executeBindings tests the mask 0x3, so the first pass
            // still writes dateText and clears it while item is null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setItem during the bind
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListModel item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

            String itemMessage = null;
            ListModel tempValue = null;

            if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    tempValue = item;
                }
            }

            // read item.message
            if (tempValue != null) {
                itemMessage = tempValue.message;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, itemMessage);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object observable) {
        switch (fieldId) {
            case 2:
                // Id 2 is the item variable; the cast throws ClassCastException for another type,
                // and other ids return false.
                setItem((ListModel) (Object) observable);
                return true;
        }
        return false;
    }

    @Override
    public final void setItem(ListModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
