package tutorial.pager;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.model.IndexedTextModel;
import app.ui.CommandViewModel;

import java.util.ArrayList;

/**
 * Holds the tutorial page items; the list starts empty and the constructor adds nothing.
 */
public final class TutorialAdapter extends CommandViewModel<Object> {

    public final ArrayList<IndexedTextModel> items = new ArrayList<>();

    public TutorialAdapter(Context context, AppConfig appConfig, ApiService apiService) {
        super(context, appConfig, apiService);
    }
}
