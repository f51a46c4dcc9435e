/*
 * Holds a root linear layout and three text views for a title, an author and content. The
 * constructor only stores the references a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoBindingBase extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final TextView authorText;

    public final TextView contentText;

    /**
     * The argument named dateText is stored in authorText.
     */
    public InfoBindingBase(View view, LinearLayout linearLayout, TextView titleView, TextView dateText, TextView contentText) {
        super(null, view, 0);
        this.rootLayout = linearLayout;
        this.titleText = titleView;
        this.authorText = dateText;
        this.contentText = contentText;
    }
}
