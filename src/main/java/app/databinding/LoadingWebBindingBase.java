/*
 * Holds final references to a loading progress bar and a web view, assigned once in the
 * constructor from the subclass's arguments.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.core.widget.ContentLoadingProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingWebBindingBase extends ViewDataBinding {

    public final ContentLoadingProgressBar loadingProgress;

    public final WebView webView;

    public LoadingWebBindingBase(View view, ContentLoadingProgressBar pbLoading, WebView wvWeb) {
        super(null, view, 0);
        this.loadingProgress = pbLoading;
        this.webView = wvWeb;
    }
}
