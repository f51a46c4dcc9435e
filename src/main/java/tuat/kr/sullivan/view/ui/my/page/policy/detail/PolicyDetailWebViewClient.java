/*
 * Keeps every link the page follows inside this WebView by loading it there and returning true to
 * claim the navigation.
 */
package tuat.kr.sullivan.view.ui.my.page.policy.detail;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PolicyDetailWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

}
