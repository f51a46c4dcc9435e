/*
 * Binds a scrolling content layout: the constructor maps three view slots, passes the button and
 * the content text to the base binding, registers itself on the root ScrollView and schedules one
 * pass that writes no view and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import tuat.kr.sullivan.R;

public final class ScrollContentBinding extends ContentButtonBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvContent, 1);
        sViewsWithIds.put(R.id.btnTranslation, 2);
    }

    public long mDirtyFlags = -1L;

    public ScrollContentBinding(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ScrollContentBinding(View view, Object[] views) {
        // The button from slot 2 goes first and the text from slot 1 second, matching the base
        // constructor's order rather than the slot numbers.
        super(view, (AppCompatButton) views[2], (TextView) views[1]);
        ((ScrollView) views[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Clearing the flags makes hasPendingBindings() return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object observable) {
        // Takes any id and returns true without storing a value.
        return true;
    }
}
