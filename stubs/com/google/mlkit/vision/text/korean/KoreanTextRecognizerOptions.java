/*
 * Stand-in for ML Kit's com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
 * (text-recognition-korean): the options of the Korean-script recognizer.
 */
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private KoreanTextRecognizerOptions() {
    }

    public static final class Builder {
        public KoreanTextRecognizerOptions build() {
            return new KoreanTextRecognizerOptions();
        }
    }
}
