/*
 * Abstract binding base for a layout built around a ViewFlipper, keeping final references to two
 * buttons, an edit text, three image views and three text views. It declares no model variable and
 * reserves no observable-field slots, so a subclass only has to supply the ViewDataBinding hooks.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.databinding.ViewDataBinding;

public abstract class LoginFlipperBindingBase extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Views are matched by position; the three ImageView and the three TextView parameters are
     * interchangeable to the compiler, so their order must match what the caller found.
     */
    public LoginFlipperBindingBase(
            View root,
            @NonNull Button firstButton,
            @NonNull Button secondButton,
            @NonNull AppCompatEditText editText,
            @NonNull ImageView imageView1,
            @NonNull ImageView imageView2,
            @NonNull ImageView imageView3,
            @NonNull TextView textView1,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull ViewFlipper viewFlipper) {
        super(null, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.editText = editText;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.viewFlipper = viewFlipper;
    }
}
