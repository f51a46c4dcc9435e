/*
 * A concrete OperandExpander whose expand always returns null, so expandOperands clears the
 * gathered operands at each operator and adds none back.
 */
package pdf.crypt;

import font.Operator;

import java.util.ArrayList;
import java.util.List;

public final class DefaultOperandExpander extends OperandExpander {

   public DefaultOperandExpander() {
      new ArrayList();
   }

   @Override
   public List expand(ArrayList operands, Operator current) {
      return null;
   }
}
