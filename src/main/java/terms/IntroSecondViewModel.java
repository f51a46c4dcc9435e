package terms;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;

/**
 * View model of the terms screen. In the sign-up flow the screen posts the new member's sign-in
 * through api; SignInListener reports the outcome back to the view.
 */
public final class IntroSecondViewModel extends CommandViewModel<IntroSecondView> {
    /**
     * True while the sign-in request of the sign-up flow is out.
     */
    public final ObservableBoolean isLoading = new ObservableBoolean(false);

    public IntroSecondViewModel(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }

    public final ObservableBoolean getIsLoading() {
        return isLoading;
    }
}
