/*
 * Stand-in for ML Kit's com.google.mlkit.nl.translate.Translation (translate), which no registry here
 * serves and whose models can't be downloaded: gives the plain stand-in translator (Translator), which
 * returns the text unchanged.
 */
package com.google.mlkit.nl.translate;

public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator.StandIn(options);
    }
}
