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
 * Binds the sign-up layout. It has no data variables, so g() only clears the flags.
 */
public final class SignUpBinding extends AbstractSignUpBinding {
    /**
     * Slot numbers must match the casts in the private constructor. Each edit text sits one slot
     * after its layout, for example tlName at 8 and etName at 9.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.clContent, 1);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.guidelineTop, 2);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.guideline_vertical_1, 3);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.guideline_vertical_2, 4);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.tvTitle, 5);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.tvContent, 6);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.ivLogo, 7);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.tlName, 8);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.etName, 9);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.tlEmail, 10);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.etEmail, 11);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.tlPassword, 12);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.etPassword, 13);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.tlRePassword, 14);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.etRePassword, 15);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.btnSignUp, 16);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.rlBlank, 17);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.tvCenter, 18);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.btnSignIn, 19);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.guidelineVertical, 20);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.ivIndicate1, 21);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.ivIndicate2, 22);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.ivIndicate3, 23);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.ivIndicate4, 24);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.rlProgress, 25);
        viewIndexMap.put(tuat.kr.sullivan.R.ViewId.view_progress, 26);
    }

    public long dirtyFlags = -1L;

    public SignUpBinding(View view) {
        // 27 is one more than the highest slot, view_progress at 26. Raise it whenever a view is
        // added.
        this(view, o2.h_2.k(view, 27, viewIndexMap));
    }

    // Receives the views found for the layout, so they are looked up only once.
    private SignUpBinding(View view, Object[] reals) {
        // The base takes btnSignIn (slot 19) before btnSignUp (slot 16). The guidelines, title,
        // logo, rlBlank, tvCenter and indicator views are looked up but no field keeps them.
        super(view, (AppCompatButton) reals[19], (AppCompatButton) reals[16], (ConstraintLayout) reals[1],
                (TextInputEditText) reals[11], (TextInputEditText) reals[9], (TextInputEditText) reals[13],
                (TextInputEditText) reals[15], (RelativeLayout) reals[25], (ConstraintLayout) reals[0],
                (TextInputLayout) reals[10], (TextInputLayout) reals[8], (TextInputLayout) reals[12],
                (TextInputLayout) reals[14], (ProgressBar) reals[26]);

        clRoot.setTag(null);

        view.setTag(q2.a_2.dataBinding, this);
        synchronized (this) {
            // Nonzero, so i() stays true until the first g().
            dirtyFlags = 0b1L;
        }
        n();
    }

    @Override
    public final boolean q(int localFieldId, androidx.lifecycle.r0_2 liveData) {
        boolean foundValue = true;
        return foundValue;
    }

    @Override
    public final void g() {
        // No data is bound, so this only clears the pending flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
