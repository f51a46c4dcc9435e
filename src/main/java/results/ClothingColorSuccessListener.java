package results;

import com.google.android.gms.tasks.OnSuccessListener;

import app.callbacks.MenuViewModel;

/**
 * The server function NewClothingColor's answer: the clothing colour model to use, handed to the
 * main screen (MenuViewModel.clothingModel), whose ConfigObserver keeps it in the preferences. An
 * empty answer keeps the model that was kept before.
 */
public final class ClothingColorSuccessListener implements OnSuccessListener<TaskResult> {
    private final MenuViewModel owner;

    public ClothingColorSuccessListener(MenuViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(TaskResult result) {
        if (!result.text.isEmpty()) {
            owner.clothingModel.postValue(result.text);
        }
    }
}
