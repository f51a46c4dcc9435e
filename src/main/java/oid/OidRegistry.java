/*
 * Interface that holds ASN.1 object identifier constants, set when the interface is initialized:
 * rootOid directly, and the other two through static helpers.
 */
package oid;

import asn1.ASN1ObjectIdentifier;

public interface OidRegistry {

    ASN1ObjectIdentifier rootOid = new ASN1ObjectIdentifier("1.2.410.200004.1.4");
    ASN1ObjectIdentifier extendedOid = createExtendedOid();
    boolean initialized = initialize();

    /**
     * The value returned, which becomes extendedOid, is the 1.2.410.200004.7.1.1.1 identifier.
     */
    static ASN1ObjectIdentifier createExtendedOid() {
        ASN1ObjectIdentifier extOid = new ASN1ObjectIdentifier("1.2.410.200004.1.7");
        ASN1ObjectIdentifier extOid2 = new ASN1ObjectIdentifier("1.2.410.200004.1.15");
        return new ASN1ObjectIdentifier("1.2.410.200004.7.1.1.1");
    }

    static boolean initialize() {
        ASN1ObjectIdentifier contentType = new ASN1ObjectIdentifier("1.2.840.113549.1.9.16.0.24");
        return true;
    }
}
