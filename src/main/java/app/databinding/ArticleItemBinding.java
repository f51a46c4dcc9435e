/*
 * Turns the 14-slot view array that mapBindings finds into its parent's typed fields, stores
 * itself as the root's data-binding tag and schedules one rebind. The dirty flag is its only
 * state: the constructor sets it, hasPendingBindings reads it and executeBindings clears it. A
 * QnaData variable under id 2 is accepted but not stored.
 */
package app.databinding;

import android.view.View;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.QnaData;

/**
 * Only the card root has its tag cleared. executeBindings() writes to no view, so this binding itself never
 * fills these TextViews.
 */
public final class ArticleItemBinding extends StatusCardBaseBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the card root, and
     * slots 1, 2 and 7 are mapped but not passed to the parent.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivPhoto, 1);
        sViewsWithIds.put(R.id.llAuthor, 2);
        sViewsWithIds.put(R.id.tvAuthor, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvContent, 6);
        sViewsWithIds.put(R.id.vLine, 7);
        sViewsWithIds.put(R.id.tvEdit, 8);
        sViewsWithIds.put(R.id.tvDelete, 9);
        sViewsWithIds.put(R.id.tvReport, 10);
        sViewsWithIds.put(R.id.tvLikes, 11);
        sViewsWithIds.put(R.id.tvComments, 12);
        sViewsWithIds.put(R.id.tvViews, 13);
    }

    public ArticleItemBinding(View root) {
        // 14 is one past the highest slot index, 13, so every mapped view has room.
        this(root, mapBindings(null, root, 14, null, sViewsWithIds));
    }
    private ArticleItemBinding(View root, Object[] bindings) {
        super(root
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.cvCard.setTag(null);
        // Stored under the library's dataBinding tag key, so a binding lookup on root returns this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // The all-ones field initializer runs after the parent constructor returns, so
                // this line overwrites it with the single 0x2 bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // The cast throws ClassCastException for a non-null value of another type; id 2 then
        // reports true, and any other id returns false.
        if (2 == variableId) {
            QnaData item = (QnaData) (Object) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void refresh() {}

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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
