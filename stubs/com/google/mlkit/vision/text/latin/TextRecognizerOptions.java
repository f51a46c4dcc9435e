/*
 * Stand-in for ML Kit's com.google.mlkit.vision.text.latin.TextRecognizerOptions (text-recognition):
 * the options of the Latin-script recognizer.
 */
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
