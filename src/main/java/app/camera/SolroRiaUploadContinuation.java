/*
 * Success continuation that does not read the previous result; it starts entity extraction on the
 * stored text using the activity's extractor and returns that annotation task, so the chain then
 * waits on the extraction.
 */
package app.camera;

import com.google.android.gms.tasks.Task;

import com.google.mlkit.nl.entityextraction.EntityExtractionParams;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

/**
 * then needs a SolroRiaCreateActivity; name is the text to extract.
 */
public final class SolroRiaUploadContinuation implements com.google.android.gms.tasks.SuccessContinuation {

    public final Object activity;
    public final String name;

    public SolroRiaUploadContinuation(Object activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public final Task then(Object result) {
        // If activity is not a SolroRiaCreateActivity, the cast throws and the chained task fails
        // instead of starting extraction.
        SolroRiaCreateActivity createActivity = (SolroRiaCreateActivity) activity;
        EntityExtractionParams taskRule = new EntityExtractionParams.Builder(name).build();
        return createActivity.entityExtractor.annotate(taskRule);
    }
}
