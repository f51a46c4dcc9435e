/*
 * Abstract binding holding a content text view and a translation button, both handed in by the
 * subclass constructor, observing no data fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class ContentButtonBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton btnTranslation;
    public final TextView tvContent;

    public ContentButtonBinding(View view, AppCompatButton appCompatButton, TextView textView) {
        super(null, view, 0);
        this.btnTranslation = appCompatButton;
        this.tvContent = textView;
    }

}
