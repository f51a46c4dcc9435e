/*
 * Shows the FAQ board as a web page inside a WebView. onViewCreated configures the WebView and
 * matches its dark mode to the stored theme. It exposes a JavaScript bridge named by a string
 * resource that also tags the user agent, then loads the board URL in the current language with
 * the session sent as a header. The view model from createViewModel supplies the preferences and
 * language, and back presses go to HelpFaqBackCallback for the view's lifetime.
 */
package tuat.kr.sullivan.view.ui.help.faq;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import app.ui.WebFormFragment;

import java.util.HashMap;

import app.databinding.AbstractWebViewBinding;

import help3.PlaceholderPresenter;

import help3.HelpFaqBackCallback;

import tuat.kr.sullivan.R;

public class HelpFaqFragment extends WebFormFragment {
    public static final int LOG_LEVEL = 0;
    public ViewModelProvider.Factory viewModelFactory;
    public AbstractWebViewBinding binding;
    public PlaceholderPresenter viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.f_help_faq;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final ViewModel createViewModel() {
        // Stores the view model in the field that onViewCreated reads; viewModelFactory must be
        // set before this runs.
        return viewModel = new ViewModelProvider(this, viewModelFactory).get(PlaceholderPresenter.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (AbstractWebViewBinding) super.binding;

        viewModel.setView(this);
        // Registered with the view lifecycle owner, so the callback is removed when the fragment's
        // view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new HelpFaqBackCallback(this));

        /* [WebView] */
        binding.webView.setAccessibilityDelegate(new View.AccessibilityDelegate());
        // JavaScript stays on for the interface added below; file URLs may not reach other files
        // or origins, while plain file and content access stay allowed.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setSaveFormData(false);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        // Pages may play media without a tap and may open new windows from script.
        binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.webView.getSettings().setSupportMultipleWindows(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Overview mode together with a wide viewport fits the page's width to the screen.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        // API 33+ with algorithmic darkening uses that path (the framework's WebSettings has it
        // itself; the served androidx.webkit, 1.4.0, predates its ALGORITHMIC_DARKENING feature).
        // Otherwise the FORCE_DARK path matches the page to the stored theme whenever it differs
        // from the current night mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.webView.getSettings().setAlgorithmicDarkeningAllowed(true);
        } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            try {
                int uiMode = getResources().getConfiguration().uiMode;
                int currentTheme = uiMode & Configuration.UI_MODE_NIGHT_MASK;
                int theme;
                try {
                    // The stored theme is read as a number string; a missing or unparsable value
                    // falls back to 2, which takes the default branch.
                    theme = Integer.valueOf(viewModel.preferences.getTheme().getValue());
                } catch (Exception e) {
                    e.getMessage();
                    theme = 2;
                }
                // Stored theme: 0 = light, 1 = dark, anything else follows the system
                switch (theme) {
                    case 0:
                        if (currentTheme != Configuration.UI_MODE_NIGHT_NO) {
                            // Example: theme 0 while uiMode reports night sets force dark 0 (off),
                            // so the page stays light; theme 1 in day mode sets 2 (on); any other
                            // theme sets 1 (auto) unless the night mode is undefined.
                            WebSettingsCompat.setForceDark(binding.webView.getSettings(), 0);
                        }
                        break;
                    case 1:
                        if (currentTheme != Configuration.UI_MODE_NIGHT_YES) {
                            WebSettingsCompat.setForceDark(binding.webView.getSettings(), 2);
                        }
                        break;
                    default:
                        if (currentTheme != Configuration.UI_MODE_NIGHT_UNDEFINED) {
                            WebSettingsCompat.setForceDark(binding.webView.getSettings(), 1);
                        }
                        break;
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }

        HashMap<String, String> headers = new HashMap<>();
        // Sent with this loadUrl call as the user-session header, carrying the session from
        // preferences.
        headers.put("user-session", viewModel.preferences.getSession());

        viewModel.preferences.getSession();
        /* [WebView] */

        /* [JavaScript interface] */
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.setWebViewClient(new CustomWebViewClient());
        String webValue = getString(R.string.text_web_javascript_value);
        String userAgent = binding.webView.getSettings().getUserAgentString();
        // Example: user agent UA and resource value V give UA_V; the bridge below uses the same V
        // as its JavaScript name, so the page can detect the app and call it under one identifier.
        binding.webView.getSettings().setUserAgentString(String.format("%s_%s", userAgent, webValue));
        binding.webView.addJavascriptInterface(new JsBridge(), webValue);
        /* [JavaScript interface] */

        // The system property sullivan.server (e.g. http://127.0.0.1:8080), the setting that points
        // the app at a stand-in server (app/di/OkHttpClientProvider), takes the place of the host.
        String url = String.format("%s", System.getProperty("sullivan.server", "https://help.example"));
        // Example: with Korean selected, the path /community?mode=l&brd=faq&lang=ko is appended to
        // the host; any other language gets lang=en.
        url += "/community?mode=l&brd=faq&lang=" + (viewModel.isKorean() ? "ko" : "en");
        binding.webView.loadUrl(url, headers);
    }
}
