package app.function;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

/**
 * View model of the function picker (FunctionActivity), on the base's context, settings and API.
 */
public final class FunctionModel extends CommandViewModel<Object> {
    public FunctionModel(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }
}
