package medication;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.ui.CommandViewModel;
import tuat.kr.sullivan.view.ui.medication.MedicationActivity;

/**
 * The view model of the medicine details screen (MedicationActivity), which the screen's
 * injector builds; the details themselves come with the screen's intent.
 */
public final class MedicationPresenter extends CommandViewModel<MedicationActivity> {

    public MedicationPresenter(Context context, AppConfig preferences, ApiService api) {
        super(context, preferences, api);
    }
}
