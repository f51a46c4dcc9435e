package helpvoice;

import androidx.activity.OnBackPressedCallback;

import tuat.kr.sullivan.view.ui.help.voice.HelpVoiceFragment;

/**
 * Back on the voice assistant's help page: walks the web page's history first, as the FAQ's back
 * does (help3/HelpFaqBackCallback).
 */
public final class VoiceObserver extends OnBackPressedCallback {
    public final HelpVoiceFragment fragment;

    public VoiceObserver(HelpVoiceFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (fragment.binding15.webView.canGoBack()) {
            fragment.binding15.webView.goBack();
        } else {
            // With no history left, this callback steps aside and the activity's back runs.
            setEnabled(false);
            fragment.requireActivity().onBackPressed();
        }
    }
}
