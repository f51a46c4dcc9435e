/*
 * Exposes a layout's WebView as a public final field, handed over once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

public abstract class AbstractWebViewBinding extends androidx.databinding.ViewDataBinding {
    public final WebView webView;

    public AbstractWebViewBinding(View _root
        , WebView webView
    ) {
        super(null, _root, 0);
        this.webView = webView;
    }


}
