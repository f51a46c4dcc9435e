/*
 * Binds a date row whose text view is reset by each binding pass. The constructor sets dirty bit
 * 2, setVariable with id 2 sets bit 1, and executeBindings writes a null text into textView
 * whenever either bit is set. The RssItem2Model passed to setVariable is cast but not kept, so no
 * model value reaches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import androidx.databinding.adapters.TextViewBindingAdapter;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.RssItem2Model;

public final class DateItemBinding extends LinearTextBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    static {
        viewIds =  new SparseIntArray();
        viewIds.put(R.id.tvDate, 2);
        viewIds.put(R.id.ivArrow, 3);
        viewIds.put(R.id.vLine, 4);
    }

    public DateItemBinding(View view) {
        // Five slots, 0 to 4: R.id.tvDate goes to slot 2 and R.id.ivArrow to slot 3. Slots 0 and 1
        // become linearLayout and textView.
        this(view, mapBindings(null, view, 5, null, viewIds));
    }

    // Receives the views collected by mapBindings, indexed as in viewIds.
    private DateItemBinding(View view, Object[] views) {
        super(view, (LinearLayout)views[0], (TextView)views[1]);
        this.linearLayout.setTag(null);
        this.textView.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Initial bit 2 makes the first pass write the text before any item is set.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = null;
        // Mask 3 matches either bit: flags of 2 after construction, or 1 after setVariable, both
        // give a non-zero result.
        if ((3L & flags)!= 0) {
            TextViewBindingAdapter.setText(this.textView, text);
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
        // Only id 2 is accepted; other ids return false and leave the flags untouched.
        if (2 == id) {
            // A non-null value of another type makes this cast throw ClassCastException, while
            // null passes.
            RssItem2Model item = (RssItem2Model)(Object)livedata;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            super.notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            handled = false;
        }
        return handled;
    }
}
