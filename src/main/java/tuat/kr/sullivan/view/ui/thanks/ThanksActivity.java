package tuat.kr.sullivan.view.ui.thanks;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;
import androidx.lifecycle.ViewModel;

import util.LogRunnable;

import app.ui.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import app.databinding.WebViewBaseBinding;

import app.thanks.ThanksViewModel;

import tuat.kr.sullivan.R;

/**
 * Shows a web page with a script logging bridge. Leaving the screen always sets RESULT_OK with an
 * empty intent.
 */
public class ThanksActivity extends BaseActivity {
    public ThanksViewModel mViewModel;
    public WebViewBaseBinding mBinding;

    @Override
    public final String getScreenName() {
        return ThanksActivity.class.getSimpleName();
    }
    @Override
    public final int getScreenType() {
        return 0;
    }
    @Override
    public final int getLayoutId() {
        return R.layout.a_thanks;
    }
    @Override
    public final ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Page script can call this under the name in text_web_javascript_value; the same name is
     * appended to the user agent.
     */
    public final class  JsLogBridge {
        @JavascriptInterface
        public void androidLogWrite(String message) {
            final Handler handler = new Handler();
            handler.post(new LogRunnable(3, this, message));
        }
    }

    @Override
    public final void onBackPressed() {
        // The result is set and the activity finished only when handleBackPress reports false.
        if (!handleBackPress()) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            this.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (WebViewBaseBinding) dataBinding;
        mViewModel.setView(this);
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_menu_thanks);
        mBinding.webView.setAccessibilityDelegate(new View.AccessibilityDelegate());
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setSaveFormData(false);
        mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mBinding.webView.getSettings().setAllowFileAccessFromFileURLs(true);
        mBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        mBinding.webView.getSettings().setAllowContentAccess(true);
        mBinding.webView.getSettings().setAllowFileAccess(true);
        mBinding.webView.getSettings().setDatabaseEnabled(true);
        mBinding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        mBinding.webView.getSettings().setUseWideViewPort(true);
        // API 33 and up takes the algorithmic darkening path. Older versions fall through to the
        // force dark path, and only when that feature check passes. From API 33 the framework's
        // WebSettings has algorithmic darkening itself (the served androidx.webkit, 1.4.0, predates
        // its ALGORITHMIC_DARKENING feature and would refuse that name as unknown).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mBinding.webView.getSettings().setAlgorithmicDarkeningAllowed(true);
        } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            try {
                final int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                // stored dark mode setting, 2 when missing or not a number
                int darkMode;
                try {
                    darkMode = Integer.valueOf(mViewModel.preferences.getTheme().getValue());
                } catch (Exception e) {
                    e.getMessage();
                    darkMode = 2;
                }
                // Setting 0 calls setForceDark with 0 (off) unless the system is in light mode.
                // Setting 1 calls it with 2 (on) unless the system is already dark. Any other value
                // calls it with 1 (auto) unless the night mode is undefined.
                switch (darkMode) {
                    case 0: {
                        if (currentNightMode != Configuration.UI_MODE_NIGHT_NO) {
                            WebSettingsCompat.setForceDark(mBinding.webView.getSettings(), 0);
                        }
                        break;
                    } case 1: {
                        if(currentNightMode != Configuration.UI_MODE_NIGHT_YES) {
                            WebSettingsCompat.setForceDark(mBinding.webView.getSettings(), 2);
                        }
                        break;
                    } default: {
                        if (currentNightMode != Configuration.UI_MODE_NIGHT_UNDEFINED) {
                            WebSettingsCompat.setForceDark(mBinding.webView.getSettings(), 1);
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // This map is sent as extra HTTP request headers with loadUrl, carrying the user session.
        Map<String, String> language = new HashMap<>();
        language.put("user-session", mViewModel.preferences.getSession());
        String interfaceName = getString(R.string.text_web_javascript_value);
        String ua = mBinding.webView.getSettings().getUserAgentString();
        // For example, a user agent "UA" and bridge name "B" give "UA_B".
        mBinding.webView.getSettings().setUserAgentString(ua + "_" + interfaceName);
        mBinding.webView.addJavascriptInterface(new JsLogBridge(),interfaceName);
        mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The system property sullivan.server (e.g. http://127.0.0.1:8080), the setting that points
        // the app at a stand-in server (app/di/OkHttpClientProvider), takes the place of the host.
        mBinding.webView.loadUrl(String.format("%s", System.getProperty("sullivan.server", "https://web.service.example")) + "/app/view", language);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
            }
        } catch (Exception ignored) {
            ignored.toString();
        } finally {
            // The return in finally always runs, so super's result is returned and any exception
            // from the back handling is discarded.
            return super.onOptionsItemSelected(item);
        }
    }

    public final void onResult(final String tag, final String result) { }

    @Override
    public final void onConsentChecked(boolean allConsent) { }

    @Override
    public final void onZipFailed(String failToZipFile) { }
}
