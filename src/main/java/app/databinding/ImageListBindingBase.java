/*
 * Abstract binding base holding an ImageView and a LinearLayout, plus a public nullable
 * FunctionBindModel field that this class never assigns; it reserves no observable-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import app.model.FunctionBindModel;

public abstract class ImageListBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @Nullable
    public FunctionBindModel listModel;

    public ImageListBindingBase(
            View root,
            @NonNull ImageView imageView,
            @NonNull LinearLayout linearLayout) {
        super(null, root, 0);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
    }
}
