/*
 * Stand-in for ML Kit's com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
 * (text-recognition-japanese): the options of the Japanese-script recognizer.
 */
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class JapaneseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private JapaneseTextRecognizerOptions() {
    }

    public static final class Builder {
        public JapaneseTextRecognizerOptions build() {
            return new JapaneseTextRecognizerOptions();
        }
    }
}
