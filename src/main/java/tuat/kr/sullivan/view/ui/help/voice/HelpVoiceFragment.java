/*
 * Loads the voice manual web page into a WebView, tuned for the app's language and dark theme.
 * onViewCreated does all the work in order: it narrows the base binding, hands this fragment to
 * the VoiceViewModel and registers a VoiceObserver for back presses. It then configures the
 * WebSettings, picks a dark mode, and adds the client, user agent suffix and JavaScript bridge.
 * Finally it loads the page. viewModel16 must exist before onViewCreated, because its preferences
 * supply the theme and session.
 */
package tuat.kr.sullivan.view.ui.help.voice;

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
import app.databinding.WebOnlyBindingBase;
import helpvoice.VoiceObserver;
import helpvoice.VoiceViewModel;

import java.util.HashMap;
import java.util.Map;

import tuat.kr.sullivan.R;

public class HelpVoiceFragment extends WebFormFragment {
    public static final int DEFAULT_VALUE = 0;

    public WebOnlyBindingBase binding15;

    public VoiceViewModel viewModel16;

    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public final int getLayoutId() {
        return R.layout.f_help_voice;
    }

    @Override
    public final int getVariableId() {
        return DEFAULT_VALUE;
    }

    @Override
    public final ViewModel createViewModel() {
        viewModel16 = new ViewModelProvider(this, viewModelFactory).get(VoiceViewModel.class);
        return viewModel16;
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        binding15 = (WebOnlyBindingBase) binding;

        viewModel16.setView(this);
        // Tying the callback to getViewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack a second handler.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new VoiceObserver(this));

        // A plain View.AccessibilityDelegate replaces any delegate the WebView had, giving it
        // default accessibility behavior.
        binding15.webView.setAccessibilityDelegate(new View.AccessibilityDelegate());

        // JavaScript has to be on for the page to call the bridge registered further down.
        binding15.webView.getSettings().setJavaScriptEnabled(true);

        // Form data is not saved and file access is blocked in every form, while content URLs stay
        // loadable.
        binding15.webView.getSettings().setSaveFormData(false);
        binding15.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding15.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding15.webView.getSettings().setAllowContentAccess(true);
        binding15.webView.getSettings().setAllowFileAccess(false);


        // With overview mode and wide viewport both on, the page is laid out at its declared width
        // and zoomed out to fit the screen.
        binding15.webView.getSettings().setDatabaseEnabled(true);
        binding15.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding15.webView.getSettings().setSupportMultipleWindows(true);
        binding15.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding15.webView.getSettings().setLoadWithOverviewMode(true);
        binding15.webView.getSettings().setUseWideViewPort(true);

        // On API 33+ algorithmic darkening decides alone (the framework's WebSettings has it itself;
        // the served androidx.webkit, 1.4.0, predates its ALGORITHMIC_DARKENING feature). The stored
        // dark-theme setting is read only when this branch is not taken.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding15.webView.getSettings().setAlgorithmicDarkeningAllowed(true);
        } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            try {
                // Masking uiMode keeps only the night bits, giving UI_MODE_NIGHT_YES, NO or
                // UNDEFINED.
                int currentNightMode = getResources().getConfiguration().uiMode
                        & Configuration.UI_MODE_NIGHT_MASK;
                int darkTheme = 2; // used when no valid setting is stored
                try {
                    String saved = viewModel16.preferences.getTheme().getValue();
                    // A null or non-numeric saved value makes valueOf throw, which keeps the
                    // default of 2.
                    darkTheme = Integer.valueOf(saved);
                } catch (Exception e) {
                    e.getMessage();
                }
                switch (darkTheme) {
                    case 1: // always on
                        // Each case skips setForceDark when the system mode already matches its
                        // goal. For example, a stored "0" in night mode sets FORCE_DARK_OFF, while
                        // a stored "0" in day mode leaves the setting untouched.
                        if (currentNightMode != Configuration.UI_MODE_NIGHT_YES) {
                            WebSettingsCompat.setForceDark(
                                    binding15.webView.getSettings(),
                                    WebSettingsCompat.FORCE_DARK_ON);
                        }
                        break;
                    case 2: // follow the system setting
                    default:
                        // Any value other than 0 or 1, such as 5, lands here like 2 and asks for
                        // FORCE_DARK_AUTO unless the night mode is undefined.
                        if (currentNightMode != Configuration.UI_MODE_NIGHT_UNDEFINED) {
                            WebSettingsCompat.setForceDark(
                                    binding15.webView.getSettings(),
                                    WebSettingsCompat.FORCE_DARK_AUTO);
                        }
                        break;
                    case 0: // off
                        if (currentNightMode != Configuration.UI_MODE_NIGHT_NO) {
                            WebSettingsCompat.setForceDark(
                                    binding15.webView.getSettings(),
                                    WebSettingsCompat.FORCE_DARK_OFF);
                        }
                        break;
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }

        Map<String, String> extraHeaders = new HashMap<String, String>();
        // The session is sent as a user-session request header.
        extraHeaders.put("user-session", viewModel16.preferences.getSession());
        String uuid = viewModel16.preferences.getSession();
        // LOAD_DEFAULT lets the HTTP cache headers decide whether cached content is reused.
        binding15.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding15.webView.setWebViewClient(new CustomWebViewClient());
        // One resource string is both the user agent suffix and the JavaScript object name. The
        // agent "UA" becomes "UA_" plus that name, and the page reaches the bridge under the same
        // name.
        String tspName = getString(R.string.text_web_javascript_value);
        String ua = binding15.webView.getSettings().getUserAgentString();
        binding15.webView.getSettings().setUserAgentString(ua + "_" + tspName);
        binding15.webView.addJavascriptInterface(new JsBridge(), tspName);

        // For a non-Korean setting, the URL ends in /community?mode=l&brd=voiceManual&lang=en.
        String flag = viewModel16.isKorean() ? "ko" : "en";

        // The system property sullivan.server (e.g. http://127.0.0.1:8080), the setting that points
        // the app at a stand-in server (app/di/OkHttpClientProvider), takes the place of the host.
        StringBuilder url = new StringBuilder().append(String.format("%s", System.getProperty("sullivan.server", "https://america.service.example")))
                .append("/community?mode=l&brd=voiceManual&lang=").append(flag);

        // WebView sends extraHeaders with this request alone, so the user-session header does not
        // follow later navigations inside the page.
        binding15.webView.loadUrl(url.toString(), extraHeaders);
    }
}
