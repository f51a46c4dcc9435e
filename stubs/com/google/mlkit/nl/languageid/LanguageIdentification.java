/*
 * Stand-in for ML Kit's com.google.mlkit.nl.languageid.LanguageIdentification (language-id), which no
 * registry here serves: gives a LanguageIdentifier that hands the text on to the served pure-Java
 * detector com.optimaize.languagedetector (its built-in language profiles).
 */
package com.google.mlkit.nl.languageid;

public final class LanguageIdentification {
    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return getClient(LanguageIdentificationOptions.IDENTIFY_ALL);
    }

    public static LanguageIdentifier getClient(LanguageIdentificationOptions options) {
        return new LanguageIdentifier.StandIn(options);
    }
}
