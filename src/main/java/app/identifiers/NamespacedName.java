/*
 * Immutable value pairing a namespace with a name; two instances are equal only when both strings
 * match.
 */
package app.identifiers;

import mo.Intrinsics;

public final class NamespacedName {

    public final String namespace;

    public final String name;

    public NamespacedName(String namespace, String name) {
        Intrinsics.e(namespace, "namespace");
        Intrinsics.e(name, "name");
        this.namespace = namespace;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamespacedName)) {
            return false;
        }

        NamespacedName namespaceAndName = (NamespacedName)o;

        if (!Intrinsics.a(this.namespace, namespaceAndName.namespace)) {
            return false;
        }
        if (!Intrinsics.a(this.name, namespaceAndName.name)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the namespace hash plus the name hash, using the same two fields as
        // equals, so equal instances hash alike.
        return name.hashCode() + namespace.hashCode() * 31;
    }

    public final String toString() {
        return "NamespaceAndName(namespace=" + this.namespace + ", name=" + this.name + ')';
    }
}
