/*
 * Base binding that exposes only a ConstraintLayout named clRoot, stored once by the constructor;
 * it declares no data variable.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractContainerBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public AbstractContainerBinding(final View view, final androidx.constraintlayout.widget.ConstraintLayout clRoot) {
        super(null, view, 0);
        this.clRoot = clRoot;
    }
}
