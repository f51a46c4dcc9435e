/*
 * Groups the model store, update checker, API holder and file cache used for translate model
 * files, and provides static helpers that write or remove a single model file and build a
 * language-pair key.
 */
package app.translate.download;

import com.google.android.gms.internal.mlkit_translate.zzaq;
import com.google.android.gms.internal.mlkit_translate.zzi;
import com.google.android.gms.internal.mlkit_translate.zzvy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import storage.FileCache;
import support.ModelUpdateChecker;

public final class TranslateModelFiles {
    public final zzvy store;
    public final ModelUpdateChecker updateChecker;
    public final TranslateApiHolder apiHolder;
    public final FileCache fileCache;

    public TranslateModelFiles(zzvy store, ModelUpdateChecker updateChecker, TranslateApiHolder apiHolder, FileCache fileCache) {
        this.store = store;
        this.updateChecker = updateChecker;
        this.apiHolder = apiHolder;
        this.fileCache = fileCache;
    }

    public static final void writeFile(File dir, String filename, String content) throws IOException {
        File target = new File(dir, filename);
        // When zzi.zzb(content) is true, nothing is written and any existing file is deleted;
        // otherwise FileOutputStream truncates the file, and try-with-resources closes the stream
        // even if the write fails.
        if (!zzi.zzb(content)) {
            try (OutputStream out = new FileOutputStream(target)) {
                out.write(zzaq.zzd().zze(content));
            }
        } else if (target.exists()) {
            target.delete();
        }
    }

    public static String combineKeys(String localeBase, String localeTarget) {
        // Example: en and de give en_de; a null argument is formatted as the text null.
        String formatted = String.format("%s_%s", localeBase, localeTarget);
        return formatted;
    }
}
