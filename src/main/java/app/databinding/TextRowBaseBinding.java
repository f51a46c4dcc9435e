/*
 * Declares a ConstraintLayout row with one TextView and the String it shows. Subclasses implement
 * setText to store the string and update the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView textView;
    /**
     * Null until setText runs. A binding pass may run before then.
     */
    public String text;

    public TextRowBaseBinding(View root, ConstraintLayout clRoot, TextView textView) {
        // Zero observed fields: the text is a plain String.
        super(null, root, 0);
        this.rootLayout = clRoot;
        this.textView = textView;
    }

    public abstract void setText(String text);

}
