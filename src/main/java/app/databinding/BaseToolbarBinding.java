/*
 * Abstract binding that keeps a toolbar and the linear layout holding the screen content, both
 * supplied once by a subclass and exposed as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding  {

      public final LinearLayout contentLayout;
      public final Toolbar toolbar;

    public BaseToolbarBinding(View view
    , LinearLayout contentLayout, Toolbar toolbar) {
        super(null, view, 0);
            this.contentLayout = contentLayout;
            this.toolbar = toolbar;
    }

}
