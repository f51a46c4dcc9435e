/*
 * Abstract list-item binding that holds a content layout and a title text view, and leaves to each
 * subclass's setItem how a person result reaches those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import tuat.kr.sullivan.data.restful.model.ResultPersonData;

public abstract class BaseItemBinding extends ViewDataBinding  {

      public final LinearLayout contentLayout;
      public final TextView titleText;
    public ResultPersonData item;

    public BaseItemBinding(View view
    , LinearLayout contentLayout, TextView titleText) {
        // A null binding component and zero observed local fields mean the superclass tracks no
        // observables for this layout.
        super(null, view, 0);
            this.contentLayout = contentLayout;
            this.titleText = titleText;
    }

    public abstract void setItem(ResultPersonData item);

}
