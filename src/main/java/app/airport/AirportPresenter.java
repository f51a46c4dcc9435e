package app.airport;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

/**
 * The airport guide's view model: adds nothing to CommandViewModel.
 */
public final class AirportPresenter extends CommandViewModel<Object> {
    public AirportPresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);


    }

}
