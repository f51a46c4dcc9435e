/*
 * Keeps final references to an onboarding screen's root layout and next button, passed once by a
 * subclass; no data is bound here.
 */
package app.databinding;

import android.view.View;

public abstract class OnboardingBaseBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton nextButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public OnboardingBaseBinding(View _root
        , androidx.appcompat.widget.AppCompatButton nextButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(null, _root, 0);
        this.nextButton = nextButton;
        this.rootLayout = rootLayout;
    }
}
