/*
 * Binds a BusStopData entry to an item row. The constructor collects five views with mapBindings,
 * registers itself on the root and schedules a first pass. setVariable or setEntry stores the
 * entry and raises bit 0 of dirtyFlags. executeBindings then takes and zeroes the flags under the
 * lock and copies the entry's node number and name into the two text views. Because the flags are
 * swapped under the same lock that setEntry uses, an entry set during a pass is kept for the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.BusStopData;

public final class ArrowItemBinding extends AbstractItemTextBinding {
    /**
     * Maps the arrow and line ids to slots 3 and 4 of the array mapBindings returns; slots 0 to 2
     * are the views handed to the base class.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    // Bit 0 marks the bound entry as changed, bit 1 requests the first full bind.
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.ivArrow, 3);
        viewIndexMap.put(R.id.vLine, 4);
    }

    public ArrowItemBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 5, null, viewIndexMap));
    }

    private ArrowItemBinding(View rootView, Object[] bindings) {
        super(rootView, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        ImageView arrowView = (ImageView) bindings[3];
        View lineView = (View) bindings[4];
        // Clears the layout tags mapBindings used to find these views; the root instead gets this
        // binding under the dataBinding key so it can be looked up from the view.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Only bit 1 is set, so the first pass writes both text views even if no entry is ever
            // given.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only id 2 is accepted; the cast throws ClassCastException for a value that is not a
        // BusStopData, while null is stored as is.
        if (2 == variableId) {
            this.setEntry((BusStopData) (Object) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setEntry(BusStopData entry) {
        this.mEntry = entry;
        synchronized(this) {
            // OR keeps bit 1 if the first pass has not run yet, so both are handled in one pass.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BusStopData entry = this.mEntry;
        String nodeNm = null;
        String nodeNo = null;
        // Example: right after construction flags is 2, 2 & 3 is 2, and with a null entry both
        // text views receive null.
        if ((flags & 3L) != 0L && entry != null) {
            nodeNo = entry.getNodeNo();
            nodeNm = entry.getNodeNm();
        }

        if ((flags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, nodeNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, nodeNm);
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }
}
