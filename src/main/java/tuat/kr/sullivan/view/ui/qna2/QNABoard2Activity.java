/*
 * Shows a web-based Q&A board in a WebView under a toolbar titled text_qna_board. onCreate takes
 * the binding inflated by the base class, registers this activity with the presenter, configures
 * the WebView and loads the board page. The presenter field must already be set when onCreate
 * runs, since setView is called on it right away. Back walks the WebView's page history before the
 * screen closes.
 */
package tuat.kr.sullivan.view.ui.qna2;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import androidx.lifecycle.ViewModel;

import app.databinding.WebPageBindingBase;
import qna.QnaBoardPresenter;
import qna.QnaWebChromeClient;
import qna.QnaWebViewClient;
import tuat.kr.sullivan.R;
import app.ui.BaseActivity;

public class QNABoard2Activity extends BaseActivity {
    public WebPageBindingBase binding;
    public QnaBoardPresenter presenter;
    @Override
    public final void onBackPressed() {
        // Only closes the screen once the WebView has no page history left; while it still has
        // history, back goes to the previous page.
        if(!binding.webView.canGoBack()){
            finish();
        } else {
            binding.webView.goBack();
        }
    }

    @Override
    public final int getMenuResId() {
        return 0;
    }

    @Override
    public final String getScreenName() {
        return "QNABoard2Activity";
    }

    @Override
    public final ViewModel getViewModel() {
        return presenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_qnaboard2;
    }

    public final void onDialogAction(String tag, String action) {

    }

    @Override
    public final void onVoiceCommand(String input) {

    }

    public final void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast holds only when the layout from getLayoutId binds to WebPageBindingBase; any
        // other binding throws ClassCastException here.
        binding = (WebPageBindingBase) dataBinding;
        presenter.setView(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_qna_board);
        setTitle(R.string.text_qna_board);

        // A plain AccessibilityDelegate replaces any delegate already on the WebView, leaving it
        // with default accessibility handling.
        binding.webView.setAccessibilityDelegate(new View.AccessibilityDelegate());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setSaveFormData(false);


        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.getSettings().setAllowFileAccess(false);

        binding.webView.getSettings().setDatabaseEnabled(true);

        // Page media may start playing without the user tapping first.
        binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.webView.setWebChromeClient(new QnaWebChromeClient());

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // 3rd 쿠키의 사용처리
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true);

        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.setWebViewClient(new QnaWebViewClient());

        // The base comes from the system property sullivan.server, with the built-in default when
        // it is unset; for a base value B the page loaded is B/dash/index.
        String strURL = System.getProperty("sullivan.server", "https://board.example") + "/dash/index";

        binding.webView.loadUrl(strURL );

    }



    /**
     * The up arrow closes the screen; the super call in finally runs for every item, and its
     * result is what this method returns.
     */
    @Override public final boolean onOptionsItemSelected ( MenuItem item ) {
        try {
            if (item.getItemId() == android.R.id.home)
                finish();
        } catch (Exception e) {
            e.toString();
        } finally {
            return super.onOptionsItemSelected(item);
        }
    }
}
