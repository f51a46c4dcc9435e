/*
 * Back-key handler for the FAQ screen: while its web view has history, back steps the page back;
 * otherwise the handler disables itself and passes the press on to the activity.
 */
package help3;

import androidx.activity.OnBackPressedCallback;

import tuat.kr.sullivan.view.ui.help.faq.HelpFaqFragment;

public final class HelpFaqBackCallback extends OnBackPressedCallback {
    public final HelpFaqFragment fragment;

    public HelpFaqBackCallback(HelpFaqFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        boolean canGoBack = fragment.binding.webView.canGoBack();

        if (fragment.binding.webView.canGoBack()) {
            fragment.binding.webView.goBack();
        } else {
            // Disabling first stops the activity's back dispatch from calling this handler again.
            setEnabled(false);
            fragment.requireActivity().onBackPressed();
        }
    }
}
