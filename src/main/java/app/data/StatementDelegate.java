/*
 * Final class implementing z3.f_2 that declares no members of its own.
 */
package app.data;

public final class StatementDelegate
implements z3.f_2 {
    
}
