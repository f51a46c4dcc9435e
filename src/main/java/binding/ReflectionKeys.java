/*
 * Pairs a new MultiFieldBundle with two fixed key strings, "length" and "class".
 */
package binding;

public final class ReflectionKeys {
  public final MultiFieldBundle lookup = new MultiFieldBundle();
  public final String lengthKey;
  public final String classKey;

  public ReflectionKeys() {
    lengthKey = "length";
    classKey = "class";
  }
}
