/*
 * Binds a thumbnail list row: the constructor maps eight view slots, gives the root layout and
 * three text views to the base binding, registers itself on the root and schedules a first pass.
 * Setting variable 2 marks bit 0x1 and requests another pass; each pass takes and clears the dirty
 * bits under the lock and sets the three texts to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.RssItemModel;

public final class ThumbnailItemBinding extends InfoBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 4 to 7; slots 0 to 3 are the root and the three text views.
        sViewsWithIds.put(R.id.ivThumb, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.vLine, 7);
    }

    public long mDirtyFlags = -1L;

    public ThumbnailItemBinding(View view) {
        this(view, mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private ThumbnailItemBinding(View view, Object[] views) {
        // Base arguments follow its constructor's order: the root, then slot 3, then slots 1 and
        // 2.
        super(view, (LinearLayout) views[0], (TextView) views[3], (TextView) views[1], (TextView) views[2]);
        ImageView arrowView = (ImageView) views[6];
        ImageView thumbView = (ImageView) views[4];
        TextView dateView = (TextView) views[5];
        View lineView = (View) views[7];
        rootLayout.setTag(null);
        titleText.setTag(null);
        authorText.setTag(null);
        contentText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 marks the initial pass and setVariable adds 0x1; because the test uses 0x3,
            // either bit alone, 0x2 or 0x1, clears the texts.
            mDirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // the texts are bound to no value and get cleared
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(authorText, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(contentText, null);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object observable) {
        switch (fieldId) {
            case 2: {
                // Throws ClassCastException when observable is not an RssItemModel; a null passes
                // the cast.
                RssItemModel item = (RssItemModel) (Object) observable;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(2);
                requestRebind();
                return true;
            }
        }
        return false;
    }
}
