package help;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

import tuat.kr.sullivan.view.ui.help.HelpActivity;

/**
 * View model of the help screen (HelpActivity), built by HelpComponent with the app's config and
 * API client.
 */
public final class HelpPresenter extends CommandViewModel<HelpActivity> {

    public HelpPresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }

    /**
     * Whether the voice assistant can be used on this screen: it speaks Korean only, so it is
     * available when the app's language is Korean (HelpActivity also starts it only then).
     */
    public final boolean isAvailable() {
        return isKorean();
    }
}
