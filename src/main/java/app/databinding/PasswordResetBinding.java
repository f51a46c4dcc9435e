/*
 * Binds a form screen with an email text field inside a TextInputLayout, a button and a progress
 * overlay, and it carries no data. The constructor maps twelve slots, casts seven of them into the
 * InputFormBinding constructor and clears the root's binding tag. It registers itself on the view
 * and requests one pass, in which executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import tuat.kr.sullivan.R;

public final class PasswordResetBinding extends InputFormBinding{
    final public static SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 11; slot 0 is the root, found through its binding tag.
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.guidelineTop, 2);
        sViewsWithIds.put(R.id.guideline_vertical_1, 3);
        sViewsWithIds.put(R.id.guideline_vertical_2, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvContent, 6);
        sViewsWithIds.put(R.id.tlEmail, 7);
        sViewsWithIds.put(R.id.etEmail, 8);
        sViewsWithIds.put(R.id.btnPassword, 9);
        sViewsWithIds.put(R.id.rlProgress, 10);
        sViewsWithIds.put(R.id.view_progress, 11);
    }

    public long mDirtyFlags = -1;

    public PasswordResetBinding(View view) {
        // Twelve slots, indexes 0 to 11.
        this(view, mapBindings(null, view, 12, null, sViewsWithIds));
    }

    private PasswordResetBinding(View view, Object[] bindings) {
        // Each slot is cast to the type that InputFormBinding's constructor takes, in order; a
        // layout whose view at one of these ids has another type fails here with a
        // ClassCastException.
        super(view, (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (android.widget.RelativeLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (android.widget.ProgressBar) bindings[11]
        );
        // views without fields; the casts only check their types
        androidx.constraintlayout.widget.Guideline guidelineTop = (androidx.constraintlayout.widget.Guideline) bindings[2];
        androidx.constraintlayout.widget.Guideline guidelineVertical1 = (androidx.constraintlayout.widget.Guideline) bindings[3];
        androidx.constraintlayout.widget.Guideline guidelineVertical2 = (androidx.constraintlayout.widget.Guideline) bindings[4];
        androidx.appcompat.widget.AppCompatTextView tvContent = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        androidx.appcompat.widget.AppCompatTextView tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        // mainLayout is slot 0, the root; its binding tag is cleared once mapping is done.
        mainLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized(this) {
            // hasPendingBindings reports true until executeBindings clears this bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Accepts any id without storing it.
        return true;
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
}
