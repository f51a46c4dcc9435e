/*
 * Abstract card binding that keeps the root constraint layout and caption text view a subclass
 * passes in, plus a model field for that subclass to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.model.MenuModel;

public abstract class BaseCardBinding extends ViewDataBinding  {

      public final ConstraintLayout rootLayout;
      public final TextView captionText;
    /**
     * Assigning this field schedules no rebind, because nothing in this class reacts to it.
     */
    public MenuModel model;

    // The icon view is accepted but not kept.
    public BaseCardBinding(View view
    , ConstraintLayout rootLayout, ImageView iconView, TextView captionText) {
        super(null, view, 0);
            this.rootLayout = rootLayout;
            this.captionText = captionText;
    }

}
