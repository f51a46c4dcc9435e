package app.databinding;

import android.view.View;
import android.webkit.WebView;

import binding.BindingUtils;

/**
 * Holds the single WebView of the layout, set once at construction.
 */
public abstract class WebViewBindingBase extends BindingUtils {

    public final WebView webView;

    public WebViewBindingBase(View view, WebView webView) {
        super(null, view, 0);
        this.webView = webView;
    }
}
