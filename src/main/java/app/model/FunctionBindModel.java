/*
 * Immutable triple of an integer value, an icon resource id and a label string, with a toString
 * that lists all three for logging.
 */
package app.model;

public final class FunctionBindModel {
    public final int value;
    public final int resourceIcon;
    public final String resourceString;

    public FunctionBindModel(int value, int resourceIcon, String resourceString) {
        this.value = value;
        this.resourceIcon = resourceIcon;
        this.resourceString = resourceString;
    }

    @Override
    public String toString() {
        return "FunctionBindModel{" +
                "value=" + value +
                ", resourceIcon=" + resourceIcon +
                ", resourceString='" + resourceString + '\'' +
                '}';
    }
}
