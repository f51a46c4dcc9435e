/*
 * Stand-in for ML Kit's com.google.mlkit.nl.languageid.LanguageIdentifier (language-id), which no
 * registry here serves: the text goes to the served pure-Java detector com.optimaize.languagedetector
 * (its built-in profiles, about 70 languages); a language below the options' confidence threshold, or
 * a text without letters, is "und" (UNDETERMINED_LANGUAGE_TAG), as in ML Kit. A closed identifier
 * fails.
 */
package com.google.mlkit.nl.languageid;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public interface LanguageIdentifier extends Closeable, LifecycleObserver {
    String UNDETERMINED_LANGUAGE_TAG = "und";

    Task<String> identifyLanguage(String text);

    Task<List<IdentifiedLanguage>> identifyPossibleLanguages(String text);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    /** The stand-in's identifier (LanguageIdentification.getClient). */
    final class StandIn implements LanguageIdentifier {
        private static LanguageDetector detector;

        private final LanguageIdentificationOptions options;
        private boolean closed;

        StandIn(LanguageIdentificationOptions options) {
            this.options = options;
        }

        /** The detector over all built-in profiles, loaded once. */
        private static synchronized LanguageDetector detector() throws java.io.IOException {
            if (detector == null) {
                detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                        .withProfiles(new LanguageProfileReader().readAllBuiltIn())
                        .build();
            }
            return detector;
        }

        /** The languages at or above the threshold, most likely first ("zh-CN" is given as "zh"). */
        private List<IdentifiedLanguage> identify(String text) throws java.io.IOException {
            List<IdentifiedLanguage> languages = new ArrayList<>();
            for (DetectedLanguage language : detector().getProbabilities(
                    CommonTextObjectFactories.forDetectingShortCleanText().forText(text))) {
                if (language.getProbability() >= options.getConfidenceThreshold()) {
                    // Only the language subtag is kept, so every tag here is a bare code; ML Kit
                    // can also report a romanized script form such as zh-Latn, which this stub
                    // never gives.
                    languages.add(new IdentifiedLanguage(language.getLocale().getLanguage(), (float) language.getProbability()));
                }
            }
            return languages;
        }

        @Override
        public Task<String> identifyLanguage(String text) {
            if (closed) {
                return Tasks.forException(new MlKitException("The identifier is closed", MlKitException.UNAVAILABLE));
            }
            try {
                List<IdentifiedLanguage> languages = identify(text);
                return Tasks.forResult(languages.isEmpty() ? UNDETERMINED_LANGUAGE_TAG : languages.get(0).getLanguageTag());
            } catch (Exception e) {
                return Tasks.forException(new MlKitException("Language identification failed: " + e, MlKitException.INTERNAL));
            }
        }

        @Override
        public Task<List<IdentifiedLanguage>> identifyPossibleLanguages(String text) {
            if (closed) {
                return Tasks.forException(new MlKitException("The identifier is closed", MlKitException.UNAVAILABLE));
            }
            try {
                List<IdentifiedLanguage> languages = identify(text);
                if (languages.isEmpty()) {
                    languages.add(new IdentifiedLanguage(UNDETERMINED_LANGUAGE_TAG, 1f));
                }
                return Tasks.forResult(languages);
            } catch (Exception e) {
                return Tasks.forException(new MlKitException("Language identification failed: " + e, MlKitException.INTERNAL));
            }
        }

        @Override
        public void close() {
            closed = true;
        }
    }
}
