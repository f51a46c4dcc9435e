/*
 * Final class implementing z3.b_2 that declares no members of its own.
 */
package app.data;

public final class DatabaseDelegate
implements z3.b_2 {
    
}
