package results;

import com.google.android.gms.tasks.OnSuccessListener;

import app.callbacks.MenuViewModel;

/**
 * The server function SamsungHomeAppliances' answer: the appliance model to use, kept in the
 * preferences (setSamsungHomeApplianceModel). An empty answer keeps the model that was kept before.
 */
public final class HomeAppliancesSuccessListener implements OnSuccessListener<TaskResult> {
    private final MenuViewModel owner;

    public HomeAppliancesSuccessListener(MenuViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(TaskResult result) {
        if (!result.text.isEmpty()) {
            owner.preferences.setSamsungHomeApplianceModel(result.text);
        }
    }
}
