/*
 * Abstract holder for a web page screen: a ConstraintLayout root, a Toolbar and a WebView, each
 * stored once in a final field by the constructor. The local field count passed to ViewDataBinding
 * is zero, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final WebView webView;

    public WebViewBaseBinding(View rootView,
                              ConstraintLayout rootLayout,
                              Toolbar toolbar,
                              WebView webView) {
        super(null, rootView, 0);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
