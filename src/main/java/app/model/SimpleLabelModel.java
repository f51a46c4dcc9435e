/*
 * Immutable wrapper around a single label string.
 */
package app.model;

public final class SimpleLabelModel {
    public final String label;

    public SimpleLabelModel(String label) {
        this.label = label;
    }
}
