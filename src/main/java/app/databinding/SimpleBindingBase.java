package app.databinding;

import android.view.View;

import binding.BindingUtils;

/**
 * Base for layouts that expose no view fields. Only the root view is passed on.
 */
public abstract class SimpleBindingBase extends BindingUtils{

    public SimpleBindingBase(View view) {
        super(null, view, 0);
    }
}
