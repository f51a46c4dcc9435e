/*
 * Declares object identifiers under the 1.3.14 arc as interface constants, built when the
 * interface is initialized. Each helper constructs several ObjectIdentifier instances but returns
 * only the last one. So oiwAlgorithms holds 1.3.14.3.2.7, oiwHashAlgorithms holds 1.3.14.3.2.26,
 * and initialized is always true.
 */
package app.oid2;

import op.ObjectIdentifier;

public interface ObjectIdentifiers {
    ObjectIdentifier oiwAlgorithms = createOiwAlgorithms();

    static ObjectIdentifier createOiwAlgorithms() {
        new ObjectIdentifier("1.3.14.3.2.2");
        new ObjectIdentifier("1.3.14.3.2.3");
        new ObjectIdentifier("1.3.14.3.2.4");
        new ObjectIdentifier("1.3.14.3.2.6");
        return new ObjectIdentifier("1.3.14.3.2.7");
    }

    ObjectIdentifier oiwHashAlgorithms = createOiwHashAlgorithms();

    static ObjectIdentifier createOiwHashAlgorithms() {
        new ObjectIdentifier("1.3.14.3.2.8");
        new ObjectIdentifier("1.3.14.3.2.9");
        new ObjectIdentifier("1.3.14.3.2.17");
        return new ObjectIdentifier("1.3.14.3.2.26");
    }

    ObjectIdentifier dsaWithSha1 = new ObjectIdentifier("1.3.14.3.2.27");
    ObjectIdentifier sha1WithRsa = new ObjectIdentifier("1.3.14.3.2.29");
    /**
     * Interface fields initialize in textual order, so initialize runs only after the fields above
     * it.
     */
    boolean initialized = initialize();

    static boolean initialize() {
        new ObjectIdentifier("1.3.14.7.2.1.1");
        return true;
    }
}
