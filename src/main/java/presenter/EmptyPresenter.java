package presenter;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

/**
 * Presenter with no view type of its own, on the base's context, settings and API.
 */
public final class EmptyPresenter extends CommandViewModel<Object> {

    public EmptyPresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }
}
