/*
 * Abstract binding for a list row with an arrow image and alias and title texts, filled by a
 * subclass constructor; the subclass also implements setItem for a GuideModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.GuideModel;

public abstract class ItemBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView ivArrow;
    public final TextView tvAlias;
    public final TextView tvTitle;

    public ItemBinding(View view, ImageView imageView, TextView textView, TextView textView2) {
        super(null, view, 0);
        this.ivArrow = imageView;
        this.tvAlias = textView;
        this.tvTitle = textView2;
    }

    public abstract void setItem(GuideModel guideModel);

    public GuideModel item;
}
