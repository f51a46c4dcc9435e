/*
 * Interface for objects that expose a z3.c_2 through getDelegate.
 */
package app.data;

public interface DelegateProvider {

    z3.c_2 getDelegate();

}
