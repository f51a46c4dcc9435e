/*
 * Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition (text-recognition), whose native
 * recognizer can't run on the JVM: gives the plain stand-in recognizer (TextRecognizer), which reads
 * no text.
 */
package com.google.mlkit.vision.text;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer();
    }
}
