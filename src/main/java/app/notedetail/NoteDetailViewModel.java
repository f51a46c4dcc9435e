package app.notedetail;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

/**
 * Holds no state of its own: the note is read, changed and deleted through the base's AppConfig.
 */
public final class NoteDetailViewModel extends CommandViewModel<Object> {
    public NoteDetailViewModel(Context context, AppConfig appConfig, ApiService apiService) { super(context, appConfig, apiService); }
}
