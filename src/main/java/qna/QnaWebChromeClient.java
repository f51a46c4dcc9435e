package qna;

import android.webkit.WebChromeClient;

/**
 * The web QnA page's chrome client: the page's dialogs and progress as the WebView shows them.
 */
public final class QnaWebChromeClient extends WebChromeClient {
}
