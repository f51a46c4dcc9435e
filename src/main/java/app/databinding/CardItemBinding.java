/*
 * Binds one NestedItem to a card row. setItem stores the item, marks bit 1 dirty and schedules a
 * rebind. executeBindings then copies the item's two strings into the two text views. The
 * constructor marks bit 2 so that the first pass writes the views even if no item has been set.
 * hasPendingBindings reports whether any bit is still set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.NestedItem;

public final class CardItemBinding extends CardItemBaseBinding {

    /**
     * Starts at -1 (all bits set) until the constructor narrows it. Bit 1 means the item changed,
     * and bit 2 means a full rebind is needed.
     */
    public long dirtyFlags = -1L;

    public CardItemBinding(View rootView) {
        // Three slots: index 0 is the card root, and indexes 1 and 2 are the two text views. No id
        // table is passed.
        this(rootView, mapBindings(null, rootView, 3, null, null));
    }

    private CardItemBinding(View root, Object[] bindings) {
        super(root, (CardView) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // Clearing the tags after mapping leaves the views without the binding markers used to
        // find them.
        cardView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        String desiredText;
        java.lang.String desiredSubtext;
        long mask;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a setItem on another
            // thread either lands in this pass or leaves its bit for the next one.
            mask = dirtyFlags;
            dirtyFlags = 0;
        }
        desiredText = null;
        desiredSubtext = null;
        NestedItem item = this.item;
        // Example: after setItem alone the mask is 1, and 1 & 3 = 1, so the views update. On the
        // first pass the mask is 2, and 2 & 3 = 2; with a null item, both views are set to null.
        if ((mask & 3) != 0) {
            if (item != null) {
                desiredText = item.label;
                desiredSubtext = item.text;
            }
            if ((mask & 3) != 0) {
                TextViewBindingAdapter.setText(this.titleView, desiredSubtext);
                TextViewBindingAdapter.setText(this.subtitleView, desiredText);
            }
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object data) {
        boolean changed;
        switch (localFieldId) {
            // Case 1 is the same id that setItem passes to notifyPropertyChanged. Any other id
            // returns false.
            case 1:
                setItem((NestedItem) (Object) data);
                changed = true;
                break;
            default:
                changed = false;
        }
        return changed;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base passed a count of 0), so every call
        // reports no change.
        return false;
    }

    @Override
    public final void setItem(NestedItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Listeners are notified now, while the view update itself waits for the rebind that
        // requestRebind schedules.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
