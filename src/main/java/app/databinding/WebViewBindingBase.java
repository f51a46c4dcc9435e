/*
 * Holds one final WebView reference, assigned in the constructor after ViewDataBinding receives
 * the root view with no component and no observable fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {

    public final WebView webView;

    public WebViewBindingBase(View view, WebView webView) {
        super(null, view, 0);
        this.webView = webView;
    }
}
