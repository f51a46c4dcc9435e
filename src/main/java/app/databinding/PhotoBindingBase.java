/*
 * Holds the row's root card layout and its photo view for a subclass that maps them; the base gets
 * no binding component and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** The base of PhotoItemBinding (i_face_registration_row): one photo in its card. */
public abstract class PhotoBindingBase extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView ivPhoto;

    public PhotoBindingBase(View root, ConstraintLayout rootLayout, ShapeableImageView ivPhoto) {
        super(null, root, 0);
        this.rootLayout = rootLayout;
        this.ivPhoto = ivPhoto;
    }
}
