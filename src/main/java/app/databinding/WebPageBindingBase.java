/*
 * Abstract binding base holding final references to a root ConstraintLayout, a Toolbar and a
 * WebView, set once from the constructor; it reserves no observable-field slots and has no model
 * variable.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Parameters must come in the order root layout, toolbar, WebView, which is how WebPageBinding
     * passes them.
     */
    public WebPageBindingBase(
            View root,
            @NonNull ConstraintLayout rootLayout,
            @NonNull Toolbar toolbar,
            @NonNull WebView webView) {
        super(null, root, 0);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
