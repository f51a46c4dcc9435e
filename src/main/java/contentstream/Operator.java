/*
 * Represents a named content-stream operator, with one shared instance per name kept in a
 * concurrent map, except for the inline-image operators.
 */
package contentstream;

import java.util.concurrent.ConcurrentHashMap;

public final class Operator {

  public static final ConcurrentHashMap OPERATORS = new ConcurrentHashMap<>();

  public byte[] imageData;

  public final String name;

  public Operator(String name) {
    this.name = name;
    if (name.startsWith("/")) {
      throw new IllegalArgumentException("Operators are not allowed to start with / '" + name + "'");
    }
  }

  public static Operator forName(String name) {
    // Inline image operators are never shared
    if (name.equals("ID") || "BI".equals(name)) {
      return new Operator(name);
    }
    Operator operator = (Operator) OPERATORS.get(name);
    if (operator == null) {
      // putIfAbsent returns the existing value, or null when this thread's new instance was
      // stored, in which case the stored instance is read back.
      operator = (Operator) OPERATORS.putIfAbsent(name, new Operator(name));
      if (operator == null) {
        operator = (Operator) OPERATORS.get(name);
      }
    }

    return operator;
  }

  @Override
  public String toString() {
    return "PDFOperator{" + this.name + "}";
  }
}
