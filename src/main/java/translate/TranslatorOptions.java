/*
 * Holds a source language, a target language and an executor. Equality and hashing cover all
 * three, so equal option sets compare and hash alike.
 */
package translate;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Options for controlling on-device translation.
 */

public final class TranslatorOptions {
    /**
     * Source language of translate operation.
     */
    public final String sourceLanguage;

    /**
     * Target language of translate operation.
     */
    public final String targetLanguage;

    /** Executor to run the translation task. */
    public final Executor executor;

    public TranslatorOptions(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        // This constructor always leaves executor null, so instances built here differ only by
        // their two languages.
        this.executor = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TranslatorOptions)) {
            return false;
        }
        TranslatorOptions other = (TranslatorOptions) o;
        // Objects.equal counts two nulls as equal, so the null executor set by the constructor
        // does not break equality.
        return Objects.equal(other.sourceLanguage, this.sourceLanguage)
                && Objects.equal(other.targetLanguage, this.targetLanguage)
                && Objects.equal(other.executor, this.executor);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over the same three fields keeps hashCode consistent with equals and
        // accepts null elements.
        return Arrays.hashCode(new Object[] {sourceLanguage, targetLanguage, executor});
    }
}
