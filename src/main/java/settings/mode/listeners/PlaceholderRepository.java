package settings.mode.listeners;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

/**
 * The mode editor's view model (ModeActivity): the settings the lists come from, and whether the
 * rows are in edit mode (long press to drag) or not (drag by the handle).
 */
public final class PlaceholderRepository extends CommandViewModel<Object> {

    public final MutableLiveData<Boolean> modeData = new MutableLiveData<>(false);

    public PlaceholderRepository(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }

    /** Mode 4 is offered where the main screen offers it: in a language it supports. */
    public final boolean isMode4Available() {
        return isLanguageSupported();
    }
}
