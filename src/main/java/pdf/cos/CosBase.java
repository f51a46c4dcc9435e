/*
 * Root of the Cos value types. getDirect is final and returns the object itself.
 */
package pdf.cos;

import pdf.core.Resolvable;

public abstract class CosBase implements Resolvable {

    @Override
    public final CosBase getDirect() {
        return this;
    }

}
