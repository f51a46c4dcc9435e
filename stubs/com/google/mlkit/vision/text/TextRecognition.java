/*
 * Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition (text-recognition), whose native
 * recognizer can't run on the JVM: gives the stand-in recognizer (TextRecognizer), which hands the
 * image on to Debian's tesseract-ocr.
 */
package com.google.mlkit.vision.text;

public final class TextRecognition {
    private TextRecognition() {
    }

    /** Korean options read Korean with English; the others English (tesseract's other scripts aren't installed). */
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer(options instanceof com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions ? "kor+eng" : "eng");
    }
}
