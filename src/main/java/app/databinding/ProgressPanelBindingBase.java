/*
 * Abstract binding base, used by DonationBinding, that keeps a button, a ConstraintLayout, a
 * RelativeLayout, five text views and a ProgressBar as final fields set once from the constructor.
 * It declares no model variable and reserves no observable-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressPanelBindingBase extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The five TextView parameters are told apart only by position; DonationBinding passes them
     * from slots 12, 10, 6, 13 and 8, so reordering them here would shift every text to a
     * different field.
     */
    public ProgressPanelBindingBase(
            View root,
            @NonNull Button actionButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RelativeLayout progressLayout,
            @NonNull TextView textView1,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull TextView textView5,
            @NonNull ProgressBar progressBar) {
        super(null, root, 0);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.progressBar = progressBar;
    }
}
