/*
 * Shows one policy document in a WebView. onActivityCreated logs the screen, reads the URL from
 * the "data1" argument, and then either leaves the screen or configures the web view and loads the
 * page. setupWebView reads url, so it must run after that field is set. A progress bar tracks page
 * loading, and below API 33 the page's dark rendering follows the app's saved theme choice.
 */
package tuat.kr.sullivan.view.ui.my.page.policy.detail;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.ui.WebFormFragment;

import app.databinding.LoadingWebBindingBase;

import policydetail.PolicyDetailViewModel;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;

public class PolicyDetailFragment extends WebFormFragment {

    public String url;
    public ViewModelProvider.Factory viewModelFactory;
    public LoadingWebBindingBase binding;

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.f_policy_detail;
    }

    @Override
    public final ViewModel createViewModel() {
        ViewModelProvider provider = ViewModelProviders.of(this, viewModelFactory);
        return provider.get(PolicyDetailViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (LoadingWebBindingBase) super.binding;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        postPayload(0,
                "MY_PAGE_POLICY_DETAIL");

        // If the arguments bundle is missing, the call throws and the catch swallows it, leaving
        // url null. finally then treats it like an empty URL: an error toast and back navigation.
        try {
            url = getArguments().getString("data1", null);

        } catch (Exception e) {
            e.toString();
        } finally {
            if (TextUtils.isEmpty(url)) {
                showMessage(R.string.error_result);
                getActivity().onBackPressed();
            } else {
                setupWebView();
            }
        }
    }

    /**
     * JavaScript and DOM storage are on, zoom and extra windows are off, and LOAD_NO_CACHE skips
     * cached copies so the page is fetched from the network each time.
     */
    public final void setupWebView() {
        binding.webView.setAccessibilityDelegate(new View.AccessibilityDelegate());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setSupportZoom(false);
        binding.webView.getSettings().setSupportMultipleWindows(false);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setHorizontalScrollBarEnabled(true);
        binding.webView.setVerticalScrollBarEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                binding.loadingProgress.setProgress(progress);
                // The bar hides at exactly 100 percent. Any lower value keeps it visible; at 40,
                // for example, it shows a bar at 40.
                binding.loadingProgress.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
            }

        });

        binding.webView.setWebViewClient(new PolicyDetailWebViewClient());

        // From API 33 the platform darkens the page itself when the app theme is dark. Below that,
        // forced dark is set by hand, but only where the WebView supports it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.webView.getSettings().setAlgorithmicDarkeningAllowed(true);
        } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            // Match the web content to the theme chosen in the app settings
            try {
                int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

                int theme;
                try {
                    // The theme preference is stored as a string. A missing key gives "2", and a
                    // non-numeric value falls back to 2 in the catch, so both land in the default
                    // branch.
                    theme = Integer.valueOf(App.getStringPref("theme", "2"));
                } catch (Exception ignored) {
                    ignored.getMessage();
                    theme = 2;
                }

                // Theme 0 turns forced darkening off, 1 turns it on, and any other value sets
                // auto. Theme 0 is skipped when night mode is already off, 1 when night mode is
                // already on, and others when night mode is undefined.
                switch (theme) {
                    case 0:
                        if (nightModeFlags != Configuration.UI_MODE_NIGHT_NO) {
                            WebSettingsCompat.setForceDark(binding.webView.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
                        }
                        break;
                    case 1:
                        if (nightModeFlags != Configuration.UI_MODE_NIGHT_YES) {
                            WebSettingsCompat.setForceDark(binding.webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                        }
                        break;
                    default:
                        if (nightModeFlags != Configuration.UI_MODE_NIGHT_UNDEFINED) {
                            WebSettingsCompat.setForceDark(binding.webView.getSettings(), WebSettingsCompat.FORCE_DARK_AUTO);
                        }
                        break;
                }

            } catch (Exception ignored) {
                ignored.getMessage();
            }
        }

        // The URL loads only after every setting and client above is in place.
        binding.webView.loadUrl(url);
    }
}
