package presenters;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;
import tuat.kr.sullivan.view.ui.object.ObjectActivity;

/**
 * The object list's view model (ObjectActivity): the app's settings, where the favourites are
 * kept, and its language; it holds no state of its own.
 */
public final class ObjectPresenter extends CommandViewModel<ObjectActivity> {
    public ObjectPresenter(Context context, AppConfig config, ApiService api) {
        super(context, config, api);
    }
}
