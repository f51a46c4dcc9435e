/*
 * Wires the sign-in layout's views into the base binding without any bound variables. mapBindings
 * fills a 27-slot array from the ids in the static block, with slot 0 as the root. The private
 * constructor passes the buttons, input fields, layouts and progress views to the base. With
 * nothing bound, setVariable and executeBindings only accept calls and clear state. The dirty flag
 * set at construction makes hasPendingBindings report true until that first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import tuat.kr.sullivan.R;

public final class SignInBinding extends BaseSignInBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    // View ids and their index in the array returned by mapBindings
    static {
        // Each id's value is its slot in the mapped array; the guidelines, title and content
        // texts, logo and indicator images are located here but not handed to the base.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.guidelineTop, 2);
        sViewsWithIds.put(R.id.guideline_vertical_1, 3);
        sViewsWithIds.put(R.id.guideline_vertical_2, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvContent, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.btnGoogle, 8);
        sViewsWithIds.put(R.id.rlBlank2, 9);
        sViewsWithIds.put(R.id.tvCenter2, 10);
        sViewsWithIds.put(R.id.tlEmail, 11);
        sViewsWithIds.put(R.id.etEmail, 12);
        sViewsWithIds.put(R.id.tlPassword, 13);
        sViewsWithIds.put(R.id.etPassword, 14);
        sViewsWithIds.put(R.id.tvPassword, 15);
        sViewsWithIds.put(R.id.btnSignIn, 16);
        sViewsWithIds.put(R.id.rlBlank, 17);
        sViewsWithIds.put(R.id.tvCenter, 18);
        sViewsWithIds.put(R.id.btnSignUp, 19);
        sViewsWithIds.put(R.id.guidelineVertical, 20);
        sViewsWithIds.put(R.id.ivIndicate1, 21);
        sViewsWithIds.put(R.id.ivIndicate2, 22);
        sViewsWithIds.put(R.id.ivIndicate3, 23);
        sViewsWithIds.put(R.id.ivIndicate4, 24);
        sViewsWithIds.put(R.id.rlProgress, 25);
        sViewsWithIds.put(R.id.view_progress, 26);
    }

    public SignInBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 27, null, sViewsWithIds));
    }

    // Index 0 of bindings is the root view
    private SignInBinding(View rootView, Object[] bindings) {
        // Argument order must match the base constructor: the Google, sign-in and sign-up buttons,
        // content layout, email and password fields, progress layout, root, the two input layouts,
        // password text and progress bar.
        super(rootView, (MaterialButton) bindings[8], (AppCompatButton) bindings[16], (AppCompatButton) bindings[19],
                (ConstraintLayout) bindings[1], (TextInputEditText) bindings[12], (TextInputEditText) bindings[14],
                (RelativeLayout) bindings[25], (ConstraintLayout) bindings[0], (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[13], (TextView) bindings[15], (ProgressBar) bindings[26]);
        this.contentLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, since this class keeps no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag set in the constructor, so hasPendingBindings turns false after the
        // first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
