/*
 * Walks a mixed list, gathering numbers until each operator, then passing them with that operator
 * to expand and replacing the gathered list with what expand returns.
 */
package pdf.crypt;

import font.Operator;

import java.util.ArrayList;
import java.util.List;

public abstract class OperandExpander {
    public void expandOperands(List operands) {
        ArrayList newOperands = new ArrayList();
        for (Object o : operands) {
            if (o instanceof Operator) {
                List expanded = this.expand(newOperands, (Operator) o);
                // Clearing happens after expand returns, because expand receives this same list; a
                // null result leaves it empty.
                newOperands.clear();
                if (expanded != null)
                    newOperands.addAll(expanded);
            } else
                newOperands.add((Number) o);
        }
    }
    public abstract List expand(ArrayList operands, Operator operator);
}
