/*
 * Stand-in for ML Kit's com.google.mlkit.nl.translate.Translator (translate), which no registry here
 * serves: no translation model can be had, so translate gives the text unchanged, and the model
 * download succeeds at once. A closed translator fails.
 */
package com.google.mlkit.nl.translate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;

import java.io.Closeable;

public interface Translator extends Closeable, LifecycleObserver {
    Task<String> translate(String text);

    Task<Void> downloadModelIfNeeded();

    Task<Void> downloadModelIfNeeded(DownloadConditions conditions);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    /** The stand-in's translator (Translation.getClient). */
    final class StandIn implements Translator {
        private final TranslatorOptions options;
        private boolean closed;

        StandIn(TranslatorOptions options) {
            this.options = options;
        }

        @Override
        public Task<String> translate(String text) {
            if (closed) {
                return Tasks.forException(new MlKitException("The translator is closed", MlKitException.UNAVAILABLE));
            }
            // The text comes back untranslated in any language pair, unlike ML Kit, which returns
            // it in the target language.
            return Tasks.forResult(text);
        }

        @Override
        public Task<Void> downloadModelIfNeeded() {
            return downloadModelIfNeeded(new DownloadConditions.Builder().build());
        }

        @Override
        public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
            if (closed) {
                return Tasks.forException(new MlKitException("The translator is closed", MlKitException.UNAVAILABLE));
            }
            // The conditions are ignored and nothing is fetched, unlike ML Kit, which downloads
            // the model only when its conditions, such as Wi-Fi only, are met.
            return Tasks.forResult(null);
        }

        @Override
        public void close() {
            closed = true;
        }

        @Override
        public String toString() {
            return "Translator(" + options.getSourceLanguage() + " -> " + options.getTargetLanguage() + ")";
        }
    }
}
