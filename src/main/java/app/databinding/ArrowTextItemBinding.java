/*
 * Binds a row layout with a LinearLayout root, an AppCompatTextView and an arrow ImageView, and
 * shows the tag of the bound SKFaceData in the text view. setPost stores the data, sets dirty bit
 * 1 and schedules a rebind; executeBindings takes and clears the bits under the lock and writes
 * the text when bit 1 or the initial bit 2 is set. Nothing inside the data object is observed, so
 * a changed tag appears only after setPost is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.SKFaceData;

public final class ArrowTextItemBinding extends AbstractTextBinding {

    /**
     * Only the arrow has an ID entry; slots 0 and 1 come from the layout's binding tags.
     */
    public static final SparseIntArray viewIndexes;

    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.ivArrow, 2);
    }

    public ArrowTextItemBinding(View rootView) {
        // Three slots: 0 container, 1 text, 2 arrow.
        this(rootView, mapBindings(null, rootView, 3, null, viewIndexes));
    }

    private ArrowTextItemBinding(View rootView,
                                 Object[] objects) {
        super(rootView,
                (LinearLayout) objects[0],
                (AppCompatTextView) objects[1]);
        ImageView arrowView = (ImageView) objects[2];
        this.dirtyFlags = -1L;

        this.llContainer.setTag(null);
        this.tvText.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 2 forces the first bind to write the text, which is null while no post is set.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String tag = null;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SKFaceData data = post;
        // Example: dirty 3 (post set before the first bind) gives 3 & 3 = 3, so one pass writes
        // the tag.
        long changed = 3L & dirty;
        if (changed != 0L) {
            if (data != null) {
                tag = data.getTag();
            }
        }

        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.tvText, tag);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Variable id 1 is the post; a value of another type fails the cast, and other ids return
        // false.
        if (1 == variableId) {
            setPost((SKFaceData) (Object) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setPost(SKFaceData data) {
        this.post = data;
        synchronized (this) {
            // OR-ing keeps a still-pending bit 2, so setting a post before the first frame merges
            // with the initial bind into one executeBindings.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
