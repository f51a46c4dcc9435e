/*
 * Immutable wrapper around a single text string.
 */
package app.model;

public final class TextModel {
    public final String text;

    public TextModel(String text) {
        this.text = text;
    }
}
