/*
 * Keeps a final reference to the root ConstraintLayout of a title view, supplied once by a
 * subclass, with no observed fields.
 */
package app.databinding;

import android.view.View;

public abstract class TitleBaseBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public TitleBaseBinding(View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(null, _root, 0);
        this.rootLayout = rootLayout;
    }
}
