/*
 * Holds the translation screen's state as LiveData (source and target language, source text,
 * supported languages) and translates with translators kept in a shared LanguageCache. The
 * constructor asks ML Kit for the translation models already on the device and hands the answer to
 * ModelReadyListener. translateText turns both language tags into ML Kit codes, fetches or creates
 * the translator for that pair, makes sure its model is downloaded, then continues with
 * ResolveTaskContinuation. onCleared empties the cache, which closes every cached translator.
 */
package tuat.kr.sullivan.view.ui.read.detail;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.repository.AppConfig;

import app.readdetail.ResolveTaskContinuation;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslatorOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.google.mlkit.nl.translate.TranslateRemoteModel;

import com.google.mlkit.nl.translate.TranslateLanguage;

import app.ui.CommandViewModel;

import v7.ModelReadyListener;

import tuat.kr.sullivan.R;

public final class LanguageListViewModel extends CommandViewModel<Object> {
    public static final int DEFAULT_INDEX = 0;
    public final LanguageCache translators = new LanguageCache();

    public final MutableLiveData<Language> sourceLanguage = new MutableLiveData<>();

    public final MutableLiveData<Language> targetLanguage = new MutableLiveData<>();
    public final MutableLiveData<String> sourceText = new MutableLiveData<>();
    public final MutableLiveData<List<String>> supportedLanguages = new MutableLiveData<>();

    public LanguageListViewModel(Context context, AppConfig appConfig, ApiService apiService) {
        super(context, appConfig, apiService);
        new HashMap<>();

        // The model list arrives asynchronously; only success is passed on to the listener.
        RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel.class).addOnSuccessListener(new ModelReadyListener(this));

    }

    @Override public final void onCleared () {
        // evictAll calls entryRemoved for each entry, so every cached translator is closed when
        // the ViewModel goes away.
        translators.evictAll();
    }

    /**
     * The source text translated from sourceLanguage into targetLanguage, once the translator's
     * model is on the device (ResolveTaskContinuation); a language without a model fails.
     */
    public final Task<String> translateText() {
        // Both language LiveData values must be set before this is called; a null value throws
        // here rather than producing a failed Task.
        String sourceCode = TranslateLanguage.fromLanguageTag(sourceLanguage.getValue().languageTag);
        String targetCode = TranslateLanguage.fromLanguageTag(targetLanguage.getValue().languageTag);
        // fromLanguageTag gives null for a tag ML Kit cannot translate, so an unsupported language
        // ends in a failed Task carrying the error_result text.
        if (sourceCode == null || targetCode == null) {
            return Tasks.forException(new Exception(context.getString(R.string.error_result)));
        }
        TranslatorOptions key = new TranslatorOptions.Builder().setSourceLanguage(sourceCode).setTargetLanguage(targetCode).build();
        // get builds the translator through LanguageCache.create on a miss; the continuation gets
        // this ViewModel, the options and the current source text.
        return translators.get(key).downloadModelIfNeeded().continueWithTask(new ResolveTaskContinuation(this, key, sourceText.getValue()));
    }

    /**
     * Static, so it needs no ViewModel instance. The list follows the order of
     * TranslateLanguage.getAllLanguages; callers can sort it with Language.compareTo.
     */
    public static ArrayList<Language> loadLanguages() {
        ArrayList<Language> entities = new ArrayList<>();
        Iterable<String> all = TranslateLanguage.getAllLanguages();
        for(String v : all) {
            entities.add(new Language(TranslateLanguage.toLanguageTag(v)));
        }
        return entities;
    }

    /**
     * Raw Comparable: compareTo casts its argument, so comparing with anything but a Language
     * throws ClassCastException. Order is by display name, while equality is by tag.
     */
    public static final class Language implements Comparable {
        public final String languageTag;
        public final String getDisplayName2() {
            // The tag is used as a language code and named in the device's default locale.
            return new Locale(languageTag).getDisplayName();
        }


        @Override public final int compareTo (Object another) {
            Language lhs = (Language) another;
            return getDisplayName2().compareTo(lhs.getDisplayName2());
        }

        public Language(String languageTag) {
            this.languageTag = languageTag;
        }

        @Override public final String toString() {
            // Gives the language's name in that language, then its name in the default locale; on
            // an English device the tag "de" gives "Deutsch, German".
            return Locale.forLanguageTag(languageTag).getDisplayLanguage(Locale.forLanguageTag(languageTag)) + ", " + getDisplayName2();
        }

        @Override public final boolean equals(Object obj ) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof Language)) {
                return false;
            }

            Language that = (Language)obj;
            return that.languageTag.equals(this.languageTag);
        }

        /**
         * Hashes the tag only, matching equals.
         */
        @Override public final int hashCode() {
            return languageTag.hashCode();
        }
    }
}
