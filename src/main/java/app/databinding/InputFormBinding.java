/*
 * Abstract binding for a text-entry form with a submit button and a loading overlay; a subclass
 * constructor hands in the seven views and this class keeps them in public final fields, observing
 * no data fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton btnSubmit;
    public final ConstraintLayout formLayout;
    public final TextInputEditText inputText;
    public final RelativeLayout loadingLayout;
    public final ConstraintLayout mainLayout;
    public final TextInputLayout mainLayoutInputText;
    public final ProgressBar progressLoading;

    /**
     * Arguments match by position: the second and sixth are both ConstraintLayout, so passing them
     * swapped compiles but gives formLayout and mainLayout each other's view.
     */
    public InputFormBinding(View view, AppCompatButton btnSubmit, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, RelativeLayout relativeLayout, ConstraintLayout mainLayout, TextInputLayout mainLayoutInputText, ProgressBar progressLoading) {
        super(null, view, 0);
        this.btnSubmit = btnSubmit;
        this.formLayout = constraintLayout;
        this.inputText = textInputEditText;
        this.loadingLayout = relativeLayout;
        this.mainLayout = mainLayout;
        this.mainLayoutInputText = mainLayoutInputText;
        this.progressLoading = progressLoading;
    }
}
