package app.camera;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicReference;

import com.google.mlkit.nl.entityextraction.EntityExtractionParams;
// pending: CallbackToFutureAdapter import f1.b_2;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

/**
 * d needs an AtomicReference in activity, while then needs a SolroRiaCreateActivity; name is a
 * label suffix in one and the text to extract in the other.
 */
// pending: CallbackToFutureAdapter public final class SolroRiaUploadContinuation implements b_2.c_2, com.google.android.gms.tasks.SuccessContinuation {
public final class SolroRiaUploadContinuation implements com.google.android.gms.tasks.SuccessContinuation {

    public final Object activity;
    public final String name;

    public SolroRiaUploadContinuation(Object activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    // pending: CallbackToFutureAdapter @Override
    // pending: CallbackToFutureAdapter public final Object d(b_2.a_2 handle) {
        // pending: CallbackToFutureAdapter ((AtomicReference) activity).set(handle);
        // pending: CallbackToFutureAdapter return StringConcat.join(new StringBuilder(), name, "-Surface");
    // pending: CallbackToFutureAdapter }

    @Override
    public final Task then(Object result) {
        SolroRiaCreateActivity createActivity = (SolroRiaCreateActivity) activity;
        EntityExtractionParams taskRule = new EntityExtractionParams.Builder(name).build();
        // The extraction task becomes the next result of the chain.
        return createActivity.entityExtractor.annotate(taskRule);
    }
}
