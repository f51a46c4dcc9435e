/*
 * Notes view model that passes its context, configuration and API service to CommandViewModel and
 * adds no methods of its own.
 */
package app.note.actions;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

public final class NoteLoader extends CommandViewModel<Object> {
    public NoteLoader(Context context, AppConfig appConfig, ApiService apiService) {
        super(context, appConfig, apiService);
        new MutableLiveData<>();
    }
}
