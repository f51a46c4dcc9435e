package crypto.params;

import java.security.spec.AlgorithmParameterSpec;

import app.bytes2.ByteArrays;

/**
 * parameter spec for an S-Box given as a 1 dimensional byte array.
 */
public final class RawSboxParameterSpec
		implements AlgorithmParameterSpec {

	/**
	 * constructor with the S-Box parameter.
	 *
	 * @param sBox the S-Box parameter.
	 */
	public RawSboxParameterSpec(
			byte[] sBox) {

		// The S-Box array's length and content are not checked here.
		ByteArrays
				.copy(sBox);

		ByteArrays
				.copy((byte[]) null);
	}
}
