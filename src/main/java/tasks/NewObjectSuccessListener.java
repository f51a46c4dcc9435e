package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

import app.callbacks.MenuViewModel;
import results.TaskResult;

/**
 * The server function NewObject's answer: the object model to use, kept in the preferences
 * (setObjectModel). An empty answer keeps the model that was kept before.
 */
public final class NewObjectSuccessListener implements OnSuccessListener<TaskResult> {
    private final MenuViewModel owner;

    public NewObjectSuccessListener(MenuViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(TaskResult result) {
        if (!result.text.isEmpty()) {
            owner.preferences.setObjectModel(result.text);
        }
    }
}
