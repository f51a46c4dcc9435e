/*
 * Prepares on-device translation for announcement text. At construction it reads the preferred
 * language and starts an ML Kit model download when that language is neither Korean nor English
 * and maps to a model. It then feeds languageName into the state mediator and asks for the
 * already-downloaded models. The detail fragment observes downloading, which starts false, and
 * state. The cache holds translators per option set, and LanguageOption wraps a language code.
 */
package tuat.kr.sullivan.view.ui.community.detail;

import android.content.Context;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.AppConfig;

import dispatch.ModelsLoadedListener;

import listeners.ActivityTaskListener;
import listeners.TaskCompleteListener;
import listeners.TranslationObserver;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.Locale;


public final class AnnouncementDetailViewModel extends ViewModel {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds up to three translators and closes any it drops.
     */
    public final AnnouncementDetailCache cache = new AnnouncementDetailCache();
    public final RemoteModelManager modelManager;
    public final LanguageOption language;
    public final MutableLiveData<Boolean> downloading = new MutableLiveData<>();
    public final MutableLiveData<String> languageName = new MutableLiveData<>();
    public final MediatorLiveData<LanguageLoadResult> state = new MediatorLiveData<>();
    public final Context context;
    public final AppConfig preferences;

    public AnnouncementDetailViewModel(Context context, AppConfig preferences) {
        this.context = context;
        this.preferences = preferences;

        // The process-wide RemoteModelManager, used both for the download and for listing
        // downloaded models.
        modelManager = RemoteModelManager.getInstance();
        String.format("언어 체크 %s", TranslateLanguage.fromLanguageTag(preferences.getLanguage2()));

        downloading.setValue(Boolean.FALSE);
        this.language = new LanguageOption(preferences.getLanguage2());
        downloadModel();
        final TaskCompleteListener listener = new TaskCompleteListener(this);
        // Each languageName change reaches state through TranslationObserver, which also receives
        // the TaskCompleteListener.
        state.addSource(languageName, new TranslationObserver(this, listener));
        loadDownloadedModels();
    }

    public final void downloadModel(){
        String lang = preferences.getLanguage2();

        // Korean and English never start a download. For other tags, one that ML Kit does not map
        // returns null and is skipped too.
        if(!lang.equals("ko") && !lang.equals("en")){
            if(TranslateLanguage.fromLanguageTag(lang) != null){
                String modelCode = TranslateLanguage.fromLanguageTag(lang);
                TranslateRemoteModel translatemodel = new TranslateRemoteModel.Builder(modelCode).build();
                // Default conditions put no Wi-Fi or charging requirement on the download.
                DownloadConditions conditions = new DownloadConditions.Builder().build();
                modelManager.download(translatemodel, conditions)
                        .addOnCompleteListener(new ActivityTaskListener(this, DEFAULT_VALUE));
            }
        }
    }

    public final void loadDownloadedModels() {
        modelManager.getDownloadedModels(TranslateRemoteModel.class).addOnSuccessListener(new ModelsLoadedListener(this, 2));
    }

    /**
     * Equality and hashCode use the code alone. Ordering uses the display name in the default
     * locale, so a sorted list reads alphabetically by language name.
     */
    public static final class LanguageOption implements Comparable<LanguageOption> {
        public final String languageCode;

        public LanguageOption(String languageCode) {
            this.languageCode = languageCode;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LanguageOption)) {
                return false;
            }
            return ((LanguageOption) obj).languageCode.equals(this.languageCode);
        }

        @Override
        public final int hashCode() {
            return this.languageCode.hashCode();
        }

        @Override
        public final String toString() {
            // For example, code "fr" under an English default locale gives "fr - French".
            return this.languageCode + " - " + new Locale(this.languageCode).getDisplayName();
        }

        @Override
        public final int compareTo(LanguageOption languageOption) {
            return new Locale(this.languageCode).getDisplayName().compareTo(new Locale(languageOption.languageCode).getDisplayName());
        }
    }

    /**
     * Pairs a language code with an exception. The constructor accepts null for either.
     */
    public static final class LanguageLoadResult {
        public final Exception error;
        public final String language;

        public LanguageLoadResult(String language, Exception error) {
            this.language = language;
            this.error = error;
        }
    }
}
