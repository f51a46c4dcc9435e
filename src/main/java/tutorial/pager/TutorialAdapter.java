package tutorial.pager;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.model.IndexedTextModel;
import app.ui.CommandViewModel;

import presentation.TutorialView;

import java.util.ArrayList;

/**
 * Holds the tutorial page items; the list starts empty and the constructor adds nothing.
 */
public final class TutorialAdapter extends CommandViewModel<Object> {

    public final ArrayList<IndexedTextModel> items = new ArrayList<>();

    public TutorialAdapter(Context context, AppConfig appConfig, ApiService apiService) {
        super(context, appConfig, apiService);
    }

    /**
     * The screen is held as the view, through a weak reference only.
     */
    public final void setNavigator(TutorialView navigator) {
        setView(navigator);
    }

    /**
     * Korean names the page count before the page number ("of 5, page 2"), so its spoken page
     * description takes the two numbers the other way round.
     */
    public final boolean isReversedOrder() {
        return isKorean();
    }
}
