/*
 * Binds a HowToUseModel to a label: setItem or setVariable(2, ...) stores the item, marks it dirty
 * and requests a rebind, and executeBindings copies the item's message into tvLabel. The dirty
 * flags are read and cleared under the instance lock, and the item is read after the lock is
 * released.
 */
package app.databinding;

import android.view.View;

import app.model.HowToUseModel;
import tuat.kr.sullivan.R;

/**
 * Shows a HowToUseModel's message in tvLabel. Flag 0x1 marks a new item and flag 0x2 marks the
 * first pass; executeBindings() checks both through the 0x3 mask.
 */
public final class TranslationBinding2 extends SelectableItemBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the button has an id entry, at slot 2; the label sits in slot 1 and the root
        // LinearLayout in slot 0.
        sViewsWithIds.put(R.id.btnTranslation, 2);
    }

    public TranslationBinding2(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private TranslationBinding2(View root, Object[] bindings) {
        super(root
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Overwrites the all-ones field initializer; if no item is ever set, the first
                // pass still runs with a null item and leaves the label empty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // The cast throws ClassCastException for a non-null value of another type.
            setItem((HowToUseModel) (Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(HowToUseModel Item) {
        this.selectedItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, the same id setVariable accepts, before queuing the
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        HowToUseModel item = selectedItem;
        java.lang.String itemMessage = null;

        // Example: a fresh binding holds 0x2, and after setItem it holds 0x3; 0x3 & 0x3 is
        // non-zero, so one pass reads the message and writes it.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.message
                    itemMessage = item.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, itemMessage);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
