package app.thanks;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

import tuat.kr.sullivan.view.ui.thanks.ThanksActivity;

/**
 * View model of the thanks screen. The screen reads the stored dark mode setting and the user
 * session through preferences; it has no state of its own.
 */
public final class ThanksViewModel extends CommandViewModel<ThanksActivity> {

    public ThanksViewModel(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }
}
