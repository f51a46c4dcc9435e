package howtouse;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

import tuat.kr.sullivan.view.ui.help.howtouse.HowToUseFragment;

/**
 * View model of the how-to-use page of help (HowToUseFragment): the page reads the stored theme,
 * the user session and the language through preferences.
 */
public final class HowToUsePresenter extends CommandViewModel<HowToUseFragment> {

    public HowToUsePresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }
}
