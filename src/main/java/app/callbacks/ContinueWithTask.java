package app.callbacks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import app.entity.ExtractionRequest;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ContinueWithTask implements SuccessContinuation {
    public final MainActivity activity;
    public final String id;

    public ContinueWithTask(MainActivity activity, String id){
        this.activity = activity;
        this.id = id;
    }

    /**
     * Runs the entity extractor on the stored text once the previous task succeeded.
     */
    @Override
    public Task then(Object o) {
        // The previous task's result is ignored; the text comes from id, fixed at construction.
        return activity.entityExtractor.annotate(new ExtractionRequest(this.id));
    }
}
