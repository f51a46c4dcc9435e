/*
 * Base binding for a password form that keeps final references to the button, the three edit texts
 * with their three TextInputLayouts, the progress views, the toolbar and two ConstraintLayouts.
 * PasswordChangeBinding looks these views up once and passes them in. No data variable is
 * declared, so the base carries view references only.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public abstract class AbstractPasswordBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnPassword;
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    public final com.google.android.material.textfield.TextInputEditText etCurrentPassword;
    public final com.google.android.material.textfield.TextInputEditText etNewPassword;
    public final com.google.android.material.textfield.TextInputEditText etNewRePassword;
    /**
     * rlProgress and progressBar are separate views, which PasswordChangeBinding supplies from
     * slots 14 and 15.
     */
    public final RelativeLayout rlProgress;
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    public final com.google.android.material.textfield.TextInputLayout tlCurrentPassword;
    public final com.google.android.material.textfield.TextInputLayout tlNewPassword;
    public final com.google.android.material.textfield.TextInputLayout tlNewRePassword;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final ProgressBar progressBar;

    /**
     * Views are stored by this parameter order, not by layout order: PasswordChangeBinding passes
     * slot 13 first because btnPassword is the first parameter. Swapping two parameters of the
     * same type would still compile but would wire the wrong views.
     */
    public AbstractPasswordBinding(final View view, final androidx.appcompat.widget.AppCompatButton btnPassword, final androidx.constraintlayout.widget.ConstraintLayout clContent, final com.google.android.material.textfield.TextInputEditText etCurrentPassword, final com.google.android.material.textfield.TextInputEditText etNewPassword, final com.google.android.material.textfield.TextInputEditText etNewRePassword, final RelativeLayout rlProgress, final androidx.constraintlayout.widget.ConstraintLayout clRoot, final com.google.android.material.textfield.TextInputLayout tlCurrentPassword, final com.google.android.material.textfield.TextInputLayout tlNewPassword, final com.google.android.material.textfield.TextInputLayout tlNewRePassword, final androidx.appcompat.widget.Toolbar toolbar, final ProgressBar progressBar) {
        // No binding component and zero observed local fields, so onFieldChange in subclasses has
        // no field change to receive.
        super(null, view, 0);
        this.btnPassword = btnPassword;
        this.clContent = clContent;
        this.etCurrentPassword = etCurrentPassword;
        this.etNewPassword = etNewPassword;
        this.etNewRePassword = etNewRePassword;
        this.rlProgress = rlProgress;
        this.clRoot = clRoot;
        this.tlCurrentPassword = tlCurrentPassword;
        this.tlNewPassword = tlNewPassword;
        this.tlNewRePassword = tlNewRePassword;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }
}
