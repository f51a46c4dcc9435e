package help3;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

public final class PlaceholderPresenter extends CommandViewModel<Object> {
    public PlaceholderPresenter(Context context, AppConfig preferences, ApiService api) {
        // The FAQ page reads the stored theme and the user session through preferences.
        super(context, preferences, api);
    }
}
