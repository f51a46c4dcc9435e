package app.camera;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicReference;

import extraction.ExtractionRequest;
import f1.b_2;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

/**
 * d needs an AtomicReference in activity, while then needs a SolroRiaCreateActivity; name is a
 * label suffix in one and the text to extract in the other.
 */
public final class SolroRiaUploadContinuation implements b_2.c_2, com.google.android.gms.tasks.SuccessContinuation {

    public final Object activity;
    public final String name;

    public SolroRiaUploadContinuation(Object activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public final Object d(b_2.a_2 handle) {
        ((AtomicReference) activity).set(handle);
        return StringConcat.join(new StringBuilder(), name, "-Surface");
    }

    @Override
    public final Task then(Object result) {
        SolroRiaCreateActivity createActivity = (SolroRiaCreateActivity) activity;
        ExtractionRequest taskRule = new ExtractionRequest(name);
        // The extraction task becomes the next result of the chain.
        return createActivity.entityExtractor.extract(taskRule);
    }
}
