/*
 * Stand-in for ML Kit's com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
 * (text-recognition-chinese): the options of the Chinese-script recognizer.
 */
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class ChineseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private ChineseTextRecognizerOptions() {
    }

    public static final class Builder {
        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions();
        }
    }
}
