package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.ListModel;
import tuat.kr.sullivan.R;

/**
 * Shows a ListModel's message in the title; bit 0x1 marks a new item, 0x2 is set by the
 * constructor.
 */
public final class ExpandableItemBinding extends ArrowItemBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.ViewId.ivArrow, 2);
        sViewsWithIds.put(R.ViewId.vLine, 3);
    }

    public long mDirtyFlags = -1L;

    public ExpandableItemBinding(View view) {
        // The table fills slots 2 and 3; slot 0 is the root layout, slot 1 the title.
        Object[] views = o2.h_2.k(view, 4, sViewsWithIds);
        View lineView = (View) views[3];
        super(view, (ImageView) views[2], (LinearLayout) views[0], (TextView) views[1]);
        layout.setTag(null);
        tvTitle.setTag(null);
        view.setTag(q2.a_2.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        n();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        long dirtyFlags = 0;
        // Read and reset under one lock, so a bit set meanwhile is kept for the next run.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListModel item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

            String itemMessage = null;
            ListModel tempValue = null;

            if ((dirtyFlags & 0x3L) != 0) {
                // A null item sets the title text to null.
                if (item != null) {
                    tempValue = item;
                }
            }

            // read item.message
            if (tempValue != null) {
                itemMessage = tempValue.message;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                p2.a_2.a(tvTitle, itemMessage);
            }
        }
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean q(int fieldId, androidx.lifecycle.r0_2 observable) {
        switch (fieldId) {
            // Id 2 must carry a ListModel, or the cast throws.
            case 2:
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
        f(2);
        n();
    }
}
