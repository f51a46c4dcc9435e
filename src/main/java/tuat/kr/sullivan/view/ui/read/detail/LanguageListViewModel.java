package tuat.kr.sullivan.view.ui.read.detail;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.repository.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import models.TaskProvider;

import translate.LanguageCodes;

import app.ui.CommandViewModel;

import v7.ModelReadyListener;

public final class LanguageListViewModel extends CommandViewModel<Object> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds at most three translators and closes each one as it leaves the cache.
     */
    public final LanguageCache cache = new LanguageCache();

    public final MutableLiveData<Language> languages = new MutableLiveData<>();

    public final MutableLiveData<Language> selectedLanguages = new MutableLiveData<>();
    public final MutableLiveData<String> selectedCode = new MutableLiveData<>();
    public final MutableLiveData<List<String>> supportedLanguages = new MutableLiveData<>();

    public LanguageListViewModel(Context context, AppConfig appConfig, ApiService apiService) {
        super(context, appConfig, apiService);
        // Registers ModelReadyListener with this view model; it runs only if fetch succeeds, and a
        // failed fetch adds no listener.
        new HashMap<>();

        TaskProvider.getInstance().fetch().addOnSuccessListener(new ModelReadyListener(this));

    }

    @Override public final void clearCache () {
        // evictAll calls entryRemoved for every entry, so each cached translator is closed here.
        cache.evictAll();
    }

    /**
     * One Language per code, in the iteration order of LanguageCodes.getAll; the list is not
     * sorted.
     */
    public static ArrayList<Language> loadLanguages() {
        ArrayList<Language> entities = new ArrayList<>();
        Iterable<String> all = LanguageCodes.getAll();
        for(String v : all) {
            entities.add(new Language(LanguageCodes.getTag(v)));
        }
        return entities;
    }

    /**
     * Sorting uses display names, while equality and hashing use the raw tag only.
     */
    public static final class Language implements Comparable {
        public final String languageTag;
        public final String getDisplayName2() {
            return new Locale(languageTag).getDisplayName();
        }


        @Override public final int compareTo (Object another) {
            // Comparing with a non-Language object throws ClassCastException.
            Language lhs = (Language) another;
            return getDisplayName2().compareTo(lhs.getDisplayName2());
        }

        public Language(String languageTag) {
            this.languageTag = languageTag;
        }

        @Override public final String toString() {
            // Gives the language name in its own locale, then the name in the default locale. For
            // tag "ko" on an English device this is "한국어, Korean".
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

        @Override public final int hashCode() {
            return languageTag.hashCode();
        }
    }
}
