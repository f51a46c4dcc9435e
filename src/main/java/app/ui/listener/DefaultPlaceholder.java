/*
 * A CommandViewModel typed on Object whose only added behaviour is attach, which hands any object
 * to setView as the model's view.
 */
package app.ui.listener;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

public final class DefaultPlaceholder extends CommandViewModel<Object> {

    protected DefaultPlaceholder() {
        // The no-argument form passes null for the context, the preferences and the API service.
        super(null, null, null);
    }

    public DefaultPlaceholder(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }

    /** Gives the model its screen. */
    public final void attach(Object view) {
        setView(view);
    }
}
