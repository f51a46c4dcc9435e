/*
 * Binds a NestedItem to a card row. The constructor maps five views, clears the root and title
 * tags, registers the binding on the root and schedules a first pass. setItem, or setVariable with
 * id 1, stores the item and raises bit 0. executeBindings swaps dirtyFlags for zero under the lock
 * and writes the item's label into titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.model.NestedItem;
import tuat.kr.sullivan.R;

public final class CardItemBinding2 extends AbstractCardImageBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    // Bit 0 marks the bound item as changed, bit 1 requests the first full bind.
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.cvItem, 2);
        viewIndexMap.put(R.id.ivArrow, 3);
        viewIndexMap.put(R.id.llContents, 4);
    }

    public CardItemBinding2(View rootView) {
        this(rootView, mapBindings(null, rootView, 5, null, viewIndexMap));
    }

    private CardItemBinding2(View rootView, Object[] bindings) {
        // Slots 2 and 3 come from the ids in viewIndexMap; slot 1 is the title view, whose tag is
        // cleared below.
        super(rootView, (CardView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        LinearLayout contentsLayout = (LinearLayout) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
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
        // Any other id returns false so the caller sees it was not applied; a value that is not a
        // NestedItem throws ClassCastException.
        if (1 == variableId) {
            this.setItem((NestedItem) (Object) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setItem(NestedItem item) {
        this.mItem = item;
        synchronized(this) {
            // OR keeps bit 1 if the first pass is still pending, so one pass serves both.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NestedItem item = this.mItem;
        String label = null;
        // Example: setItem(null) before the first pass leaves flags at 3, 3 & 3 is non-zero, and
        // the title is set to null.
        if ((flags & 3L) != 0L && item != null) {
            label = item.label;
        }

        if ((flags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, label);
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never triggers a rebind.
        return false;
    }
}
