/*
 * Binds a comment row to a LicenseModel. setDetail, or setVariable with id 1, stores the model,
 * sets dirty bit 1 and requests a rebind; executeBindings then writes the model's title into
 * tvTextB. The constructor sets bit 2, so the first pass runs before any model is set and writes a
 * null title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import app.model.LicenseModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tuat.kr.sullivan.R;

public final class CommentItemBinding extends TextPairBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds =  new SparseIntArray();
        viewIds.put(R.id.tvContent, 2);
        viewIds.put(R.id.vLine, 3);
    }

    public CommentItemBinding(View view) {
        // 4 is the array length for slots 0 to 3. Slots 0 and 1 have no viewIds entry.
        this(view, mapBindings(null, view, 4, null, viewIds));
    }

    // Receives the views collected by mapBindings, indexed as in viewIds.
    private CommentItemBinding(View view, Object[] views) {
        super(view, (TextView)views[2], (TextView)views[1], (View)views[3]);
        ((LinearLayout)views[0]).setTag(null);
        this.tvTextB.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 marks the initial bind; together with bit 1 it makes up the mask 3 tested in
            // executeBindings.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setDetail that arrives during a
            // pass sets a fresh bit and schedules another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The field is read once so that the whole pass uses the same model.
        LicenseModel detail = this.detail;
        String title = null;
        // Mask 3 covers bit 1 (detail set) and bit 2 (initial bind). For example, flags of 2 after
        // construction give changed = 2, so the text is written even with no model.
        long changed = flags & 3L;
        if (changed != 0L) {
            // A null model leaves title null, so setText receives null.
            if (detail != null) {
                title = detail.title;
            }
        }

        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.tvTextB, title);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object livedata) {
        boolean handled = true;
        // Id 1 is the only variable accepted; any other id returns false.
        if (1 == id) {
            setDetail((LicenseModel)(Object)livedata);
        }
        else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setDetail(LicenseModel detail) {
        this.detail = detail;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        // Listeners for property 1 are notified before the rebind that applies the new title is
        // scheduled.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}
