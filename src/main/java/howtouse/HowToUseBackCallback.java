package howtouse;

import androidx.activity.OnBackPressedCallback;

import tuat.kr.sullivan.view.ui.help.howtouse.HowToUseFragment;

/**
 * Back on the how-to-use page: walks the web page's history first, as the FAQ's back does
 * (help3/HelpFaqBackCallback).
 */
public final class HowToUseBackCallback extends OnBackPressedCallback {
    public final HowToUseFragment fragment;

    public HowToUseBackCallback(HowToUseFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (fragment.binding9.webView.canGoBack()) {
            fragment.binding9.webView.goBack();
        } else {
            // With no history left, this callback steps aside and the activity's back runs.
            setEnabled(false);
            fragment.requireActivity().onBackPressed();
        }
    }
}
