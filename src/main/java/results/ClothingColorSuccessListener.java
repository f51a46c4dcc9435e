package results;

import com.google.android.gms.tasks.OnSuccessListener;

import app.callbacks.MenuViewModel;

/**
 * The server function NewClothingColor's answer: the clothing colour model to use, kept in the
 * preferences (setClothingModel). An empty answer keeps the model that was kept before.
 */
public final class ClothingColorSuccessListener implements OnSuccessListener<TaskResult> {
    private final MenuViewModel owner;

    public ClothingColorSuccessListener(MenuViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(TaskResult result) {
        if (!result.text.isEmpty()) {
            owner.preferences.setClothingModel(result.text);
        }
    }
}
