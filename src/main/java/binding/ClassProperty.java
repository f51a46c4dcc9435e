/*
 * Holds one value of a declared type that is always writable; setValue stores whatever object it
 * is given.
 */
package binding;

public final class ClassProperty
    implements Property {
    public final Class type;
    /**
     * Stays null until setValue is first called; nothing checks it against type.
     */
    public Object value;

    public ClassProperty(Class type, int i) {
        this.type = type;
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final Class getType() {
        return type;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final void setValue(Object value) {
        this.value = value;
    }
}
