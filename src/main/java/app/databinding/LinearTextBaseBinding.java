/*
 * Declares a LinearLayout row with one TextView and the String it shows. Subclasses implement
 * setText to store the string and update the view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView textView;
    /**
     * Null until setText runs. A binding pass may run before then.
     */
    public String text;

    public LinearTextBaseBinding(View root, LinearLayout rootLayout, TextView textView) {
        // Zero observed fields: the text is a plain String.
        super(null, root, 0);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    public abstract void setText(String text);

}
