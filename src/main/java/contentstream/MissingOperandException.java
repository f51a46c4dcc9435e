/*
 * Checked I/O error that names an operator and the operand list found to be too short.
 */
package contentstream;

import java.io.IOException;
import java.util.List;

import pdf.cos.CosBase;

public final class MissingOperandException extends IOException {
  public MissingOperandException(Operator operator, List<CosBase> arguments) {
    super("Operator " + operator.name + " has too few operands: " + arguments);
  }
}
