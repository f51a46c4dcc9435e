/*
 * Shows one string in a text row. setText stores the string, sets dirty bit 1 and schedules a
 * rebind. executeBindings then copies the field into the TextView when bit 1 or bit 2 is set. The
 * constructor sets bit 2 so that the first pass runs even before any text arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LinearTextRowBinding extends LinearTextBaseBinding {

    public long dirtyFlags = -1L;

    public LinearTextRowBinding(View rootView) {
        // Two slots, the root and the text view. No id table is passed.
        this(rootView, mapBindings(null, rootView, 2, null, null));
    }

    private LinearTextRowBinding(View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[0], (TextView) bindings[1]);
        rootLayout.setTag(null);
        textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 forces the first pass to write the view even though setText has not been
            // called.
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
        long mask;
        synchronized (this) {
            // Taking and clearing the flags under one lock keeps a concurrent setText bit from
            // being lost.
            mask = dirtyFlags;
            dirtyFlags = 0;
        }
        // The field is read after the lock is released, so a newer setText may already show here.
        // Its bit still schedules one more pass.
        desiredText = this.text;
        // Example: the first pass has mask 2, and 2 & 3 = 2, so it writes the current text (null
        // if unset). A setText afterwards gives mask 1 and writes the text again.
        if ((mask & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, desiredText);
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object data) {
        boolean changed;
        switch (localFieldId) {
            // Id 4 matches the id that setText passes to notifyPropertyChanged. Other ids return
            // false.
            case 4:
                setText((String) (Object) data);
                changed = true;
                break;
            default:
                changed = false;
        }
        return changed;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners at once, while the view is only updated in the scheduled pass.
        notifyPropertyChanged(4);
        requestRebind();
    }
}
