/*
 * Shows the how-to-use help page in a WebView. onActivityCreated turns on the options menu and
 * posts this screen's key, and onViewCreated then binds the layout, hands the fragment to the
 * presenter and registers a back handler. It goes on to configure the WebView, pick its dark mode
 * from the saved theme, and load the page with the session header. onViewCreated reads
 * viewModel10, so createViewModel, which needs viewModelFactory already assigned, has to have run
 * first.
 */
package tuat.kr.sullivan.view.ui.help.howtouse;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import app.databinding.WebViewBindingBase;

import howtouse.HowToUseBackCallback;
import howtouse.HowToUsePresenter;

import app.ui.WebFormFragment;

import java.util.HashMap;

public class HowToUseFragment extends WebFormFragment {
	/**
	 * Not set anywhere in this class; it must be assigned before createViewModel runs.
	 */
	public ViewModelProvider.Factory viewModelFactory;
	public WebViewBindingBase binding9;
	public HowToUsePresenter viewModel10;

	@Override
	public final int getVariableId() { return 0; }
	@Override
	public final int getLayoutId() {
		return tuat.kr.sullivan.R.layout.f_how_to_use;
	}
	@Override
	public final ViewModel createViewModel() {
		viewModel10 = new ViewModelProvider(this, viewModelFactory).get(HowToUsePresenter.class);
		return viewModel10;
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		this.setHasOptionsMenu(true);

		postPayload(0, "HELP_HOW_TO_USE");
	}
	@Override
	public final void onViewCreated(View viewContent, Bundle savedInstanceState) {
		super.onViewCreated(viewContent, savedInstanceState);
		// The layout f_how_to_use must produce a WebViewBindingBase, or this cast throws
		// ClassCastException.
		binding9 = (WebViewBindingBase) this.binding;
		viewModel10.setView(this);

		// The callback is tied to the view lifecycle owner, so it is removed when this view is
		// destroyed and a recreated view registers a fresh one.
		requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new HowToUseBackCallback(this));

		binding9.webView.setAccessibilityDelegate(new View.AccessibilityDelegate()); // Replaces the WebView's accessibility delegate with a plain one
		binding9.webView.getSettings().setJavaScriptEnabled(true);
		binding9.webView.getSettings().setSaveFormData(false);
		binding9.webView.getSettings().setAllowFileAccessFromFileURLs(false);
		binding9.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
		binding9.webView.getSettings().setAllowContentAccess(true);
		binding9.webView.getSettings().setAllowFileAccess(false);
		binding9.webView.getSettings().setDatabaseEnabled(true);
		binding9.webView.getSettings().setMediaPlaybackRequiresUserGesture(false); // 소리 나게 재생하도록 함
		binding9.webView.getSettings().setSupportMultipleWindows(true);
		binding9.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		binding9.webView.getSettings().setLoadWithOverviewMode(true);
		binding9.webView.getSettings().setUseWideViewPort(true);

		// On Android 13 and later, algorithmic darkening is used (the framework's WebSettings has it
		// itself; the served androidx.webkit, 1.4.0, predates its ALGORITHMIC_DARKENING feature).
		// Otherwise FORCE_DARK is applied from the app's own dark-mode setting.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			binding9.webView.getSettings().setAlgorithmicDarkeningAllowed(true);
		} else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
			try {
				// Keeps only the night bits of uiMode, leaving UI_MODE_NIGHT_NO, UI_MODE_NIGHT_YES
				// or UI_MODE_NIGHT_UNDEFINED.
				int unitStyle = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
				int useMode;
				try {
					// Any exception while reading or parsing the theme value falls back to 2, the
					// system setting.
					useMode = Integer.valueOf(viewModel10.preferences.getTheme().getValue());
				} catch (Exception e) {
					e.getMessage();
					useMode = 2;
				}
				// Force dark is set only when the theme differs from the current night state. For
				// example, theme 1 while the system is already in night mode skips the call and
				// leaves the setting as it was. Values other than 0 and 1 take the system branch.
				switch (useMode) {
					case 0: /** T 라이트 모드*/
						if (unitStyle != Configuration.UI_MODE_NIGHT_NO) {
							WebSettingsCompat.setForceDark(binding9.webView.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
						}
						break;
					case 1: /** 다크 모드*/
						if (unitStyle != Configuration.UI_MODE_NIGHT_YES) {
							WebSettingsCompat.setForceDark(binding9.webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
						}
						break;
					case 2: /** 시스템 설정*/
					default:
						if (unitStyle != Configuration.UI_MODE_NIGHT_UNDEFINED) {
							WebSettingsCompat.setForceDark(binding9.webView.getSettings(), WebSettingsCompat.FORCE_DARK_AUTO);
						}
						break;
				}
			} catch (Exception e) {
				e.getMessage();
			}
		}
		// Headers passed to loadUrl go with this first request only, so the session reaches the
		// server on the initial page load.
		final HashMap<String, String> headers = new HashMap<>();
		headers.put("user-session", viewModel10.preferences.getSession());
		viewModel10.preferences.getSession();

		binding9.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); // 네트워크에서 캐시를 사용하도록함
		binding9.webView.setWebViewClient(new CustomWebViewClient());

		// The same string resource names the JavaScript interface and is appended to the user
		// agent. The page can then detect the app and reach the bridge under that one name, and a
		// user agent U becomes U_ followed by the value.
		String js_value = getString(tuat.kr.sullivan.R.string.text_web_javascript_value);
		String ua = binding9.webView.getSettings().getUserAgentString();
		binding9.webView.getSettings().setUserAgentString(ua + "_" + js_value);
		binding9.webView.addJavascriptInterface(new JsBridge(), js_value);

		// The system property sullivan.server (e.g. http://127.0.0.1:8080), the setting that points
		// the app at a stand-in server (app/di/OkHttpClientProvider), takes the place of the host.
		// tType tells the page whether a screen reader's touch exploration (TalkBack) is on.
		AccessibilityManager accessibility = (AccessibilityManager) requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
		String url = String.format("%s", System.getProperty("sullivan.server", "https://help.example")) + "/community?mode=l&brd=useManual&lang=" + (viewModel10.isKorean() ? "ko" : "en") + "&tType=" + (accessibility.isTouchExplorationEnabled() ? "1" : "0");
		binding9.webView.loadUrl(url, headers);
	}
}
