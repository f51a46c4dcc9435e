/*
 * Abstract holder for a dialog-style layout's views: positive and negative buttons, three check
 * boxes, content, option and footer layouts, a title, a message and a progress bar. A concrete
 * binding looks the views up and passes them to the constructor, which stores each once in a final
 * field; this class binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBaseBinding extends ViewDataBinding {

    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final AppCompatCheckBox firstCheckBox;
    public final AppCompatCheckBox secondCheckBox;
    public final AppCompatCheckBox thirdCheckBox;
    public final ConstraintLayout contentLayout;
    public final RelativeLayout optionLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView messageView;
    public final ProgressBar progressBar;

    /**
     * Several parameters share a type, so a subclass that swaps two check boxes or two
     * ConstraintLayouts still compiles and wires the wrong view.
     */
    public ButtonsBaseBinding(View rootView,
                              AppCompatButton positiveButton,
                              AppCompatButton negativeButton,
                              AppCompatCheckBox firstCheckBox,
                              AppCompatCheckBox secondCheckBox,
                              AppCompatCheckBox thirdCheckBox,
                              ConstraintLayout contentLayout,
                              RelativeLayout optionLayout,
                              ConstraintLayout footerLayout,
                              AppCompatTextView titleView,
                              AppCompatTextView messageView,
                              ProgressBar progressBar) {
        // A null component and zero local fields mean this binding registers no observable-field
        // listeners.
        super(null, rootView, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.contentLayout = contentLayout;
        this.optionLayout = optionLayout;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.messageView = messageView;
        this.progressBar = progressBar;
    }
}
