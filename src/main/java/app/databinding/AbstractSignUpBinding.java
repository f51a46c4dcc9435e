/*
 * Base binding for the sign-up form that keeps final references to the two buttons, the four edit
 * texts with their four TextInputLayouts, the progress views and two ConstraintLayouts.
 * SignUpBinding looks these views up in one pass and passes them in. This class declares no data
 * variable, so it holds view references only.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public abstract class AbstractSignUpBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnSignIn;
    public final androidx.appcompat.widget.AppCompatButton btnSignUp;
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    public final com.google.android.material.textfield.TextInputEditText etEmail;
    public final com.google.android.material.textfield.TextInputEditText etName;
    public final com.google.android.material.textfield.TextInputEditText etPassword;
    public final com.google.android.material.textfield.TextInputEditText etRePassword;
    /**
     * rlProgress and progressBar are distinct views, which SignUpBinding supplies from slots 25
     * and 26.
     */
    public final RelativeLayout rlProgress;
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    public final com.google.android.material.textfield.TextInputLayout tlEmail;
    public final com.google.android.material.textfield.TextInputLayout tlName;
    public final com.google.android.material.textfield.TextInputLayout tlPassword;
    public final com.google.android.material.textfield.TextInputLayout tlRePassword;
    public final ProgressBar progressBar;

    /**
     * The parameter order is the contract with SignUpBinding, which passes btnSignIn first from
     * slot 19 and btnSignUp second from slot 16. Swapping two parameters of the same type here
     * would still compile but would wire the wrong views.
     */
    public AbstractSignUpBinding(final View view, final androidx.appcompat.widget.AppCompatButton btnSignIn, final androidx.appcompat.widget.AppCompatButton btnSignUp, final androidx.constraintlayout.widget.ConstraintLayout clContent, final com.google.android.material.textfield.TextInputEditText etEmail, final com.google.android.material.textfield.TextInputEditText etName, final com.google.android.material.textfield.TextInputEditText etPassword, final com.google.android.material.textfield.TextInputEditText etRePassword, final RelativeLayout rlProgress, final androidx.constraintlayout.widget.ConstraintLayout clRoot, final com.google.android.material.textfield.TextInputLayout tlEmail, final com.google.android.material.textfield.TextInputLayout tlName, final com.google.android.material.textfield.TextInputLayout tlPassword, final com.google.android.material.textfield.TextInputLayout tlRePassword, final ProgressBar progressBar) {
        // No binding component and zero observed local fields are given to ViewDataBinding.
        super(null, view, 0);
        this.btnSignIn = btnSignIn;
        this.btnSignUp = btnSignUp;
        this.clContent = clContent;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPassword = etPassword;
        this.etRePassword = etRePassword;
        this.rlProgress = rlProgress;
        this.clRoot = clRoot;
        this.tlEmail = tlEmail;
        this.tlName = tlName;
        this.tlPassword = tlPassword;
        this.tlRePassword = tlRePassword;
        this.progressBar = progressBar;
    }
}
