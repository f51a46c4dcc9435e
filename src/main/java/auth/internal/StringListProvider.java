/*
 * Contract for types that expose a list of scope strings through getScopes.
 */
package auth.internal;

import java.util.List;

public interface StringListProvider {
    List<String> getScopes();
}
