package app.settings;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

/**
 * View model of the settings screen, built by its injector with the context, the app's settings
 * and the REST client.
 */
public final class SettingsModel extends CommandViewModel<Object> {
    public SettingsModel(Context context, AppConfig config, ApiService api) {
        super(context, config, api);
    }
}
