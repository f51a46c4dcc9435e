/*
 * Base for bindings with no view fields, passing only the root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding{

    public SimpleBindingBase(View view) {
        super(null, view, 0);
    }
}
