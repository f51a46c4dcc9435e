package crypto.params;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;

import asn1.ObjectIdentifier;

import app.bytes2.ByteArrays;
import app.bytes2.Strings;

/**
 * parameter spec for selecting an S-Box by object identifier.
 */
public final class SboxParameterSpec
		implements AlgorithmParameterSpec {

	/**
	 * the OID to S-Box name mapping
	 */
	public static final HashMap SBOX_NAMES;

	static {
		SBOX_NAMES = new HashMap();
		SBOX_NAMES.put(oids.ParamSetOids.paramSetA, "E-A");
		// Only OIDs registered in SBOX_NAMES are accepted. Any other OID, including null, fails in
		// the constructor.
		SBOX_NAMES.put(oids.ParamSetOids.paramSetB, "E-B");
		SBOX_NAMES.put(oids.ParamSetOids.paramSetC, "E-C");
		SBOX_NAMES.put(oids.ParamSetOids.paramSetD, "E-D");
		SBOX_NAMES.put(standards.StandardOids.paramSetZ, "Param-Z");
	}

	/**
	 * constructor with the OID and IV parameter.
	 *
	 * @param oid the object identifier to use in forming the S-Box.
	 * @param IV  the IV parameter.
	 */
	public SboxParameterSpec(
			ObjectIdentifier oid,
			byte[] IV) {
		String alg = (String) SBOX_NAMES
				.get(oid);
		if (alg == null)
			throw new IllegalArgumentException(
					"unknown OID: " + oid);

		byte[] sBox = (byte[]) cipher.SboxTable.sBoxes
				.get(Strings.toUpperAscii(alg));
		if (sBox == null)
			throw new IllegalArgumentException(
					"Unknown S-Box - possible types: \"Default\", \"E-Test\", \"E-A\", \"E-B\", \"E-C\", \"E-D\", \"Param-Z\", " +
							"\"D-Test\", \"D-A\".");

		ByteArrays
				.copy(sBox);

		ByteArrays
				.copy(IV);
	}
}
