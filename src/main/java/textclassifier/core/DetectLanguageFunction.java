/*
 * Runs language identification on an InputText and returns the scored languages wrapped in a
 * SignInView. The call first waits on the classifier's a future and calls d(), then reads the
 * model o while holding i's read lock. Each LangIdModel result becomes a LanguageScore built from
 * its tag, parsed with Locale.forLanguageTag, and its score.
 */
package textclassifier.core;

import android.util.Log;

import com.google.android.gms.internal.mlkit_entity_extraction.zzahd;
import com.google.android.gms.internal.mlkit_entity_extraction.zzakg;
import com.google.android.gms.internal.mlkit_entity_extraction.zzakk;
import com.google.knowledge.cerebra.sense.textclassifier.lib3.LangIdModel;
import com.google.knowledge.cerebra.sense.textclassifier.tclib.TextClassifierLibImpl;

import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Function to identify the languages for a given text. This function owns the call to the
 * language id model.
 */
public final class DetectLanguageFunction implements zzahd {

    public final TextClassifierLibImpl classifier;

    public DetectLanguageFunction(TextClassifierLibImpl textClassifierLibImpl) {
        classifier = textClassifierLibImpl;
    }

    @Override
    public final Object zza(Object o) {
        InputText input = (InputText) o;
        TextClassifierLibImpl impl = this.classifier;
        if (TextClassifierLibImpl.x) {
            Log.d("TextClassifierLibImpl", "detectLanguage in PID " + android.os.Process.myPid());
        }
        try {
            // Any failure or interruption while waiting is rethrown as IllegalStateException, so
            // the model is not queried after a failed wait.
            impl.a.get();
        } catch (CancellationException | ExecutionException | InterruptedException e) {
            throw new IllegalStateException("Failed to initialize.", e);
        }
        impl.d();
        String text = input.text().toString();
        ReentrantReadWriteLock lock = impl.i;
        lock.readLock().lock();
        try {
            LangIdModel model = impl.o;
            // The builder is created lazily, on the first result.
            zzakg builder = null;
            if (model != null) {
                for (LangIdModel.LanguageResult result : model.d(text)) {
                    Locale locale = Locale.forLanguageTag(result.a);
                    float score = result.b;
                    if (builder == null) {
                        builder = new zzakg();
                    }
                    builder.zze(new LanguageScore(locale, score));
                }
            }
            // If o is null or yields no results, no builder exists and zzakk.zzo() is used
            // instead.
            zzakk languages = builder != null ? builder.zzh() : zzakk.zzo();
            return new SignInView(languages);
        } finally {
            lock.readLock().unlock();
        }
    }
}
