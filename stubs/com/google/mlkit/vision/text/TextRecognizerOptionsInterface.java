/*
 * Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizerOptionsInterface
 * (text-recognition): the script a recognizer is made for.
 */
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}
