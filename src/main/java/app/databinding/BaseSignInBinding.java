/*
 * Abstract sign-in binding that receives views a subclass has located: the sign-in button and two
 * app-compat buttons, the form and content layouts, the email and password inputs with their
 * wrapping layouts, an error text, and a progress bar with its relative layout. Each view is
 * stored once in a public final field, so screen code reads the fields directly instead of looking
 * views up by id.
 */
package app.databinding;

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

public abstract class BaseSignInBinding extends ViewDataBinding  {

      public final MaterialButton signInButton;
      public final AppCompatButton primaryButton;
      public final AppCompatButton secondaryButton;
      public final ConstraintLayout formLayout;
      public final TextInputEditText emailInput;
      public final TextInputEditText passwordInput;
      public final RelativeLayout progressLayout;
      public final ConstraintLayout contentLayout;
      public final TextInputLayout emailLayout;
      public final TextInputLayout passwordLayout;
      public final TextView errorText;
      public final ProgressBar progressBar;

    /**
     * Several parameters share a type (two AppCompatButtons, two ConstraintLayouts, two
     * TextInputEditTexts and two TextInputLayouts), so the compiler cannot catch a subclass that
     * passes a pair in swapped order.
     */
    public BaseSignInBinding(View view
    , MaterialButton signInButton, AppCompatButton primaryButton, AppCompatButton secondaryButton, ConstraintLayout formLayout, TextInputEditText emailInput, TextInputEditText passwordInput, RelativeLayout progressLayout, ConstraintLayout contentLayout, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextView errorText, ProgressBar progressBar) {
        super(null, view, 0);
            this.signInButton = signInButton;
            this.primaryButton = primaryButton;
            this.secondaryButton = secondaryButton;
            this.formLayout = formLayout;
            this.emailInput = emailInput;
            this.passwordInput = passwordInput;
            this.progressLayout = progressLayout;
            this.contentLayout = contentLayout;
            this.emailLayout = emailLayout;
            this.passwordLayout = passwordLayout;
            this.errorText = errorText;
            this.progressBar = progressBar;
    }

}
