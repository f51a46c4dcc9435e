// Stand-in for ML Kit's TranslateLanguage (com.google.mlkit:translate is not served): the
// language codes the on-device translator knows, with only the member the app calls.
package com.google.mlkit.nl.translate;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class TranslateLanguage {
    private static final Set<String> CODES = new HashSet<>(Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et",
            "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja",
            "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru",
            "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh"));

    private TranslateLanguage() {
    }

    /** The translator's code for a BCP-47 tag ("pt-BR" gives "pt"), or null for a language it lacks. */
    public static String fromLanguageTag(String tag) {
        if (tag == null) {
            return null;
        }
        String code = Locale.forLanguageTag(tag).getLanguage();
        return CODES.contains(code) ? code : null;
    }
}
