/*
 * Finds every view of the sign-up layout in one mapBindings pass, passes fourteen of them to
 * AbstractSignUpBinding, clears the root tag and registers itself on the root. dirtyFlags starts
 * at 0b1, requestRebind schedules executeBindings, and that call sets it to zero, which is the
 * value hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the sign-up layout. It has no data variables, so executeBindings() only clears the flags.
 */
public final class SignUpBinding extends AbstractSignUpBinding {
    /**
     * This map fixes slots 1 to 26; the title, content, logo, rlBlank, tvCenter, the guidelines
     * and the four ivIndicate views are found but not kept.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(tuat.kr.sullivan.R.id.clContent, 1);
        viewIndexMap.put(tuat.kr.sullivan.R.id.guidelineTop, 2);
        viewIndexMap.put(tuat.kr.sullivan.R.id.guideline_vertical_1, 3);
        viewIndexMap.put(tuat.kr.sullivan.R.id.guideline_vertical_2, 4);
        viewIndexMap.put(tuat.kr.sullivan.R.id.tvTitle, 5);
        viewIndexMap.put(tuat.kr.sullivan.R.id.tvContent, 6);
        viewIndexMap.put(tuat.kr.sullivan.R.id.ivLogo, 7);
        viewIndexMap.put(tuat.kr.sullivan.R.id.tlName, 8);
        viewIndexMap.put(tuat.kr.sullivan.R.id.etName, 9);
        viewIndexMap.put(tuat.kr.sullivan.R.id.tlEmail, 10);
        viewIndexMap.put(tuat.kr.sullivan.R.id.etEmail, 11);
        viewIndexMap.put(tuat.kr.sullivan.R.id.tlPassword, 12);
        viewIndexMap.put(tuat.kr.sullivan.R.id.etPassword, 13);
        viewIndexMap.put(tuat.kr.sullivan.R.id.tlRePassword, 14);
        viewIndexMap.put(tuat.kr.sullivan.R.id.etRePassword, 15);
        viewIndexMap.put(tuat.kr.sullivan.R.id.btnSignUp, 16);
        viewIndexMap.put(tuat.kr.sullivan.R.id.rlBlank, 17);
        viewIndexMap.put(tuat.kr.sullivan.R.id.tvCenter, 18);
        viewIndexMap.put(tuat.kr.sullivan.R.id.btnSignIn, 19);
        viewIndexMap.put(tuat.kr.sullivan.R.id.guidelineVertical, 20);
        viewIndexMap.put(tuat.kr.sullivan.R.id.ivIndicate1, 21);
        viewIndexMap.put(tuat.kr.sullivan.R.id.ivIndicate2, 22);
        viewIndexMap.put(tuat.kr.sullivan.R.id.ivIndicate3, 23);
        viewIndexMap.put(tuat.kr.sullivan.R.id.ivIndicate4, 24);
        viewIndexMap.put(tuat.kr.sullivan.R.id.rlProgress, 25);
        viewIndexMap.put(tuat.kr.sullivan.R.id.view_progress, 26);
    }

    public long dirtyFlags = -1L;

    public SignUpBinding(View view) {
        // Twenty-seven slots hold the root at 0 and the 26 mapped ids.
        this(view, mapBindings(null, view, 27, null, viewIndexMap));
    }

    // Receives the views found for the layout, so they are looked up only once.
    private SignUpBinding(View view, Object[] reals) {
        // The casts follow the superclass parameter order, not slot order: btnSignIn from slot 19
        // comes first, btnSignUp from slot 16 second, and etEmail at slot 11 precedes etName at
        // slot 9. A view whose type does not match its cast throws ClassCastException while the
        // layout is bound.
        super(view, (AppCompatButton) reals[19], (AppCompatButton) reals[16], (ConstraintLayout) reals[1],
                (TextInputEditText) reals[11], (TextInputEditText) reals[9], (TextInputEditText) reals[13],
                (TextInputEditText) reals[15], (RelativeLayout) reals[25], (ConstraintLayout) reals[0],
                (TextInputLayout) reals[10], (TextInputLayout) reals[8], (TextInputLayout) reals[12],
                (TextInputLayout) reals[14], (ProgressBar) reals[26]);

        clRoot.setTag(null);

        // Lets the binding be retrieved from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero, so hasPendingBindings() stays true until the first executeBindings().
            dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object liveData) {
        // Every id is reported as handled, and the value is dropped.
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
        // No observed fields were registered, so there is nothing to react to.
        return false;
    }
}
