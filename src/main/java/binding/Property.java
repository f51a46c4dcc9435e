/*
 * Defines a typed value holder that reports whether it is read-only and offers get and set access.
 */
package binding;

public interface Property {

    boolean isReadOnly();

    Class getType();


    Object getValue();


    void setValue(Object newValue);
}
