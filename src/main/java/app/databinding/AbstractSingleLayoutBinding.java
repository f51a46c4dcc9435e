/*
 * Base binding holding only a ConstraintLayout root named clRoot, which SimpleLayoutBinding
 * supplies from slot 0 of the mapped views.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractSingleLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public AbstractSingleLayoutBinding(final View view, final androidx.constraintlayout.widget.ConstraintLayout clRoot) {
        super(null, view, 0);
        this.clRoot = clRoot;
    }
}
