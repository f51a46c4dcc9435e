/*
 * Abstract binding base holding one final WebView set from the constructor; it reserves no
 * observable-field slots and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class WebOnlyBindingBase extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    public WebOnlyBindingBase(
            View root,
            @NonNull WebView webView) {
        super(null, root, 0);
        this.webView = webView;
    }
}
