/*
 * Looks up the views of the password-change layout once, hands the ones the form needs to
 * AbstractPasswordBinding, and tags the root with this binding. dirtyFlags links the constructor,
 * executeBindings and hasPendingBindings, each of which touches it under the object's lock. The
 * constructor sets it to 0b1, requestRebind schedules executeBindings, and executeBindings resets
 * it to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the password change layout. It has no data variables, so executeBindings() only clears the flags.
 */
public final class PasswordChangeBinding extends AbstractPasswordBinding {
    /**
     * Maps ids to array slots for mapBindings; alToolbar at 1 and the guidelines at 4 to 6 are
     * found but not passed on.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(tuat.kr.sullivan.R.id.alToolbar, 1);
        viewIndexMap.put(tuat.kr.sullivan.R.id.toolbar, 2);
        viewIndexMap.put(tuat.kr.sullivan.R.id.clContent, 3);
        viewIndexMap.put(tuat.kr.sullivan.R.id.guideline_vertical_1, 4);
        viewIndexMap.put(tuat.kr.sullivan.R.id.guideline_vertical_2, 5);
        viewIndexMap.put(tuat.kr.sullivan.R.id.guideline_horizontal, 6);
        viewIndexMap.put(tuat.kr.sullivan.R.id.tlCurrentPassword, 7);
        viewIndexMap.put(tuat.kr.sullivan.R.id.etCurrentPassword, 8);
        viewIndexMap.put(tuat.kr.sullivan.R.id.tlNewPassword, 9);
        viewIndexMap.put(tuat.kr.sullivan.R.id.etNewPassword, 10);
        viewIndexMap.put(tuat.kr.sullivan.R.id.tlNewRePassword, 11);
        viewIndexMap.put(tuat.kr.sullivan.R.id.etNewRePassword, 12);
        viewIndexMap.put(tuat.kr.sullivan.R.id.btnPassword, 13);
        viewIndexMap.put(tuat.kr.sullivan.R.id.rlProgress, 14);
        viewIndexMap.put(tuat.kr.sullivan.R.id.view_progress, 15);
    }

    public long dirtyFlags = -1L;

    public PasswordChangeBinding(View view) {
        // Sixteen slots cover the root at 0 plus the largest mapped index, 15.
        this(view, mapBindings(null, view, 16, null, viewIndexMap));
    }

    // Receives the views found for the layout, so they are looked up only once.
    private PasswordChangeBinding(View view, Object[] reals) {
        // The casts follow the parameter order of AbstractPasswordBinding, not slot order; for
        // example, etCurrentPassword is found at slot 8 and passed third. A slot holding a view of
        // another type throws ClassCastException here.
        super(view, (AppCompatButton) reals[13], (ConstraintLayout) reals[3], (TextInputEditText) reals[8],
                (TextInputEditText) reals[10], (TextInputEditText) reals[12], (RelativeLayout) reals[14],
                (ConstraintLayout) reals[0], (TextInputLayout) reals[7], (TextInputLayout) reals[9],
                (TextInputLayout) reals[11], (Toolbar) reals[2], (ProgressBar) reals[15]);

        clRoot.setTag(null);

        // Stores this binding on the root under the data binding id so it can be fetched from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero, so hasPendingBindings() stays true until the first executeBindings().
            dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object liveData) {
        // Every variable id is reported as handled, and the value is not kept.
        boolean foundValue = true;
        return foundValue;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass call registered no observed fields, so this returns false.
        return false;
    }
}
