/*
 * Abstract binding that gives its root view to ViewDataBinding, observing no fields.
 */
package app.databinding;

import android.view.View;

public abstract class BaseViewBinding extends androidx.databinding.ViewDataBinding {

    public BaseViewBinding(View view) {
        super(null, view, 0);
    }

}
