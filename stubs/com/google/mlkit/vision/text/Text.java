/*
 * Stand-in for ML Kit's com.google.mlkit.vision.text.Text (text-recognition): the text a recognizer
 * read from an image.
 */
package com.google.mlkit.vision.text;

public final class Text {
    private final String text;

    Text(String text) {
        this.text = text;
    }

    /** All the text read, blocks joined by line breaks; empty when none was read. */
    public String getText() {
        return text;
    }
}
