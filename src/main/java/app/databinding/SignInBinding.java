package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.BindingVariable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.BindingUtils;
import tags.BindingTags;
import tuat.kr.sullivan.R;

/**
 * Binding for the sign-in layout. It declares no variables, so it only holds view references and
 * clears its one pending bit.
 */
public final class SignInBinding extends BaseSignInBinding {

    /**
     * Maps each view id to its slot in the bindings array. Every slot must stay below the 27
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set until the constructor narrows it to the single initial-bind bit.
     */
    public long mDirtyFlags = -1L;

    // View ids and their index in the array returned by mapBindings
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewId.clContent, 1);
        sViewsWithIds.put(R.ViewId.guidelineTop, 2);
        sViewsWithIds.put(R.ViewId.guideline_vertical_1, 3);
        sViewsWithIds.put(R.ViewId.guideline_vertical_2, 4);
        sViewsWithIds.put(R.ViewId.tvTitle, 5);
        sViewsWithIds.put(R.ViewId.tvContent, 6);
        sViewsWithIds.put(R.ViewId.ivLogo, 7);
        sViewsWithIds.put(R.ViewId.btnGoogle, 8);
        sViewsWithIds.put(R.ViewId.rlBlank2, 9);
        sViewsWithIds.put(R.ViewId.tvCenter2, 10);
        sViewsWithIds.put(R.ViewId.tlEmail, 11);
        sViewsWithIds.put(R.ViewId.etEmail, 12);
        sViewsWithIds.put(R.ViewId.tlPassword, 13);
        sViewsWithIds.put(R.ViewId.etPassword, 14);
        sViewsWithIds.put(R.ViewId.tvPassword, 15);
        sViewsWithIds.put(R.ViewId.btnSignIn, 16);
        sViewsWithIds.put(R.ViewId.rlBlank, 17);
        sViewsWithIds.put(R.ViewId.tvCenter, 18);
        sViewsWithIds.put(R.ViewId.btnSignUp, 19);
        sViewsWithIds.put(R.ViewId.guidelineVertical, 20);
        sViewsWithIds.put(R.ViewId.ivIndicate1, 21);
        sViewsWithIds.put(R.ViewId.ivIndicate2, 22);
        sViewsWithIds.put(R.ViewId.ivIndicate3, 23);
        sViewsWithIds.put(R.ViewId.ivIndicate4, 24);
        sViewsWithIds.put(R.ViewId.rlProgress, 25);
        sViewsWithIds.put(R.ViewId.view_progress, 26);
    }

    public SignInBinding(View rootView) {
        // 27 is one more than the highest slot (26), because slot 0 holds the root.
        this(rootView, BindingUtils.mapBindings(rootView, 27, sViewsWithIds));
    }

    // Index 0 of bindings is the root view
    private SignInBinding(View rootView, Object[] bindings) {
        // Each index must match the slot given in sViewsWithIds. A mismatch breaks the cast or
        // wires the wrong view.
        super(rootView, (MaterialButton) bindings[8], (AppCompatButton) bindings[16], (AppCompatButton) bindings[19],
                (ConstraintLayout) bindings[1], (TextInputEditText) bindings[12], (TextInputEditText) bindings[14],
                (RelativeLayout) bindings[25], (ConstraintLayout) bindings[0], (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[13], (TextView) bindings[15], (ProgressBar) bindings[26]);
        this.contentLayout.setTag(null);
        rootView.setTag(BindingTags.dataBinding, this);
        synchronized (this) {
            // Bit 0x1 marks the initial bind as pending, so hasPendingBindings reports true until
            // executeBindings runs.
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
    public final boolean setVariable(int variableId, BindingVariable variable) {
        // Every variable id is reported as accepted, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no variables there is nothing to write, so only the pending bit is cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
