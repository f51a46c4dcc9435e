/*
 * Binds a TimeInfo record to a card. The constructor collects eight views with mapBindings, passes
 * the card and four text views to AbstractCardTextBinding, clears their tags and schedules a first
 * pass. setRecord, or setVariable with id 1, stores the record and sets bit 0. executeBindings
 * takes and zeroes dirtyFlags under the lock and copies four of the record's strings into the text
 * views. A setRecord that arrives during a pass survives for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import entity.TimeInfo;
import tuat.kr.sullivan.R;

public final class TimeInfoBinding extends AbstractCardTextBinding {
    /**
     * Only the three time views are found by id, in slots 5 to 7; slots 1 to 4 hold the text views
     * whose tags are cleared below, and slot 0 holds the card.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    // Bit 0 marks the bound record as changed, bit 1 requests the first full bind.
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.tvRunTime, 5);
        viewIndexMap.put(R.id.tvLocalTime, 6);
        viewIndexMap.put(R.id.tvServerTime, 7);
    }

    public TimeInfoBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 8, null, viewIndexMap));
    }

    private TimeInfoBinding(View rootView, Object[] bindings) {
        super(rootView, (CardView) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
        TextView localTimeView = (TextView) bindings[6];
        TextView runTimeView = (TextView) bindings[5];
        TextView serverTimeView = (TextView) bindings[7];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 alone, so the first pass writes all four views even without a record.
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
        // Other ids return false; a value that is not a TimeInfo throws ClassCastException.
        if (1 == variableId) {
            this.setRecord((TimeInfo) (Object) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setRecord(TimeInfo record) {
        this.mRecord = record;
        synchronized(this) {
            // OR keeps a pending first-pass bit, so one pass handles both.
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

        TimeInfo record = this.mRecord;
        String subtitle = null;
        String status = null;
        String title = null;
        String date = null;
        // Fields cross over to views: serverTime fills statusView, localTime fills dateView,
        // runTime fills subtitleView, and title fills titleView.
        if ((flags & 3L) != 0L && record != null) {
            status = record.serverTime;
            title = record.title;
            date = record.localTime;
            subtitle = record.runTime;
        }

        // Example: a null record with flags 2 gives 2 & 3 = 2, so all four views are set to null.
        if ((flags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, status);
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never requests a rebind.
        return false;
    }
}
