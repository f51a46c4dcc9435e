// Stand-in for ML Kit's Translator (com.google.mlkit:translate is not served). Its models can't be
// had, so "downloading" marks both languages downloaded (standin.mlkit.TranslateModels) and a
// translation gives the text unchanged; a closed translator fails.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import standin.mlkit.TranslateModels;

public class Translator implements java.io.Closeable {
    private final TranslatorOptions options;
    private boolean closed;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<Void> downloadModelIfNeeded() {
        if (closed) {
            return Tasks.forException(new IllegalStateException("Translator closed"));
        }
        TranslateModels.DOWNLOADED.add(new TranslateRemoteModel.Builder(options.getSourceLanguage()).build());
        TranslateModels.DOWNLOADED.add(new TranslateRemoteModel.Builder(options.getTargetLanguage()).build());
        return Tasks.forResult(null);
    }

    public Task<String> translate(String text) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("Translator closed"));
        }
        return Tasks.forResult(text);
    }

    @Override
    public void close() {
        closed = true;
    }
}
