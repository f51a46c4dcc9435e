/*
 * Base for icon-with-label bindings: it passes the root to ViewDataBinding with no component and
 * no observed fields, and keeps the ConstraintLayout root, the icon and the AppCompatTextView
 * label as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabeledIconBindingBase extends ViewDataBinding{
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    public final android.widget.ImageView ivIcon;
    public final androidx.appcompat.widget.AppCompatTextView tvLabel;

    public LabeledIconBindingBase(View view, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.ImageView ivIcon, androidx.appcompat.widget.AppCompatTextView tvLabel) {
        super(null, view, 0);
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
    }
}
