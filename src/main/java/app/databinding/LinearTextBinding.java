/*
 * Holds a row's LinearLayout and TextView as final fields; the constructor registers no observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {

    public final android.widget.LinearLayout linearLayout;
    public final android.widget.TextView textView;

    public LinearTextBinding(
        View root
        ,android.widget.LinearLayout linearLayout
        ,android.widget.TextView textView
    
    ) {
        super(null, root, 0 );

        this.linearLayout = linearLayout;
        this.textView = textView;
        
    }
}
