/*
 * Holds the views of a dated row, which has title, date, arrow and divider views. The constructor
 * maps them and requests one pass. setVariable accepts only variable id 2, and executeBindings
 * only clears mDirtyFlags. No view content is set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import tuat.kr.sullivan.data.restful.model.AnnouncementData;
import androidx.databinding.ViewDataBinding;
import tuat.kr.sullivan.R;

public final class DateItemBinding2 extends DateItemBindingBase {
    /**
     * The four ids fill slots 1 to 4; slot 0 is the root, found through its binding tag.
     */
    final public static SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.vLine, 4);
    }
    public long mDirtyFlags = -1;

    public DateItemBinding2(View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private DateItemBinding2(View view, Object[] bindings) {
        super(view, (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // views without fields; the casts only check their types
        android.widget.ImageView ivArrow = (android.widget.ImageView) bindings[3];
        View vLine = (View) bindings[4];
        llContainer.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized(this) {
            // hasPendingBindings reports true until the first executeBindings clears this bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean b = true;
        if (2 == variableId) {
            // the value is only type-checked, nothing is bound from it
            AnnouncementData announcement = (AnnouncementData) (Object) object;
        } else {
            // Any other id reports false.
            b = false;
        }
        return b;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void onRebind() {

    }
}
