/*
 * Binds a row layout whose root is a LinearLayout holding a TextView, an arrow ImageView and a
 * line View, and copies the message of the bound ListModel into the TextView. setComment stores
 * the model, sets dirty bit 1 and schedules a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock, and pushes the text only when bit 1 or the initial bit 2 is
 * set. No observable fields are watched, so a change inside the model shows only after setComment
 * is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import app.model.ListModel;

import tuat.kr.sullivan.R;

public final class ArrowItemBinding2 extends AbstractCommentBinding {

    /**
     * Maps view IDs to slots of the array that mapBindings returns; slots 0 and 1 have no entry
     * and are found through the layout's binding tags.
     */
    public static final SparseIntArray viewIndexes;

    /**
     * Bit 1 means the comment changed and bit 2 requests the first full bind; it is read and
     * written under the object lock.
     */
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.ivArrow, 2);
        viewIndexes.put(R.id.vLine, 3);
    }

    public ArrowItemBinding2(View rootView) {
        // Four slots: 0 container, 1 text, 2 arrow, 3 line.
        this(rootView, mapBindings(null, rootView, 4, null, viewIndexes));
    }

    private ArrowItemBinding2(View rootView,
                              Object[] objects) {
        super(rootView,
                (LinearLayout) objects[0],
                (TextView) objects[1]);
        ImageView arrowView = (ImageView) objects[2];
        View lineView = (View) objects[3];
        this.dirtyFlags = -1L;

        this.llContainer.setTag(null);
        this.tvText.setTag(null);

        // Registers this binding on the root under the data binding key, so the library can find
        // it from the view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Narrowing to bit 2 makes the first executeBindings write the text even if setComment is
        // never called, because 2 & 3 is non-zero.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String listModelMessage = null;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ListModel model = comment;
        // Example: dirty 1 (comment set) or 2 (first bind) both give a non-zero mask, so the text
        // is rewritten; a null model writes a null message.
        long changed = dirty & 3L;
        if (changed != 0L) {
            if (model != null) {
                listModelMessage = model.message;
            }
        }

        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.tvText, listModelMessage);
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
        // Variable id 2 is the comment; a value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setComment((ListModel) (Object) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setComment(ListModel model) {
        this.comment = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

}
