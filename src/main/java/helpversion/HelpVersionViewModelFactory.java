package helpversion;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

/**
 * View model of the version page of help (HelpVersionFragment): the page reads the latest version
 * that is stored in preferences.
 */
public final class HelpVersionViewModelFactory extends CommandViewModel<Object> {

    public HelpVersionViewModelFactory(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }
}
