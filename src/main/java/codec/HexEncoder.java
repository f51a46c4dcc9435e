/*
 * Writes each input byte as two bytes looked up in encoder.encodingTable, high nibble first,
 * buffering 36 input bytes at a time.
 */
package codec;

import java.io.ByteArrayOutputStream;

public final class HexEncoder {

	public static final AuthCredential encoder = new AuthCredential();

	/**
	 * Reads the first length bytes of data, and a zero or negative length yields an empty array.
	 * For example, 40 bytes become a 36-byte chunk (72 output bytes) and a 4-byte chunk (8 bytes),
	 * 80 bytes in all.
	 */
	public static byte[] encode(byte[] data, int length) {

		ByteArrayOutputStream bOut = new ByteArrayOutputStream();

		try
		{
			if (length >= 0)
			{
				// two output characters per input byte, written in chunks of 36 input bytes
				byte[] buf = new byte[72];
				int inOff = 0;
				while (length > 0)
				{
					int chunk = Math.min(36, length);
					int inEnd = chunk + inOff;
					int outPos = 0;
					for (; inOff < inEnd; inOff++)
					{
						int value = data[inOff] & 0xff;
						buf[outPos++] = encoder.encodingTable[value >>> 4];
						buf[outPos++] = encoder.encodingTable[value & 0xf];
					}
					bOut.write(buf, 0, outPos);
					length -= chunk;
					inOff = inEnd;
				}
			}
		}
		catch (Exception e)
		{
			// A length beyond data.length, or a null array with positive length, throws inside the
			// loop and surfaces here as HexEncodingException.
			throw new HexEncodingException("exception encoding Hex string: " + e.getMessage(), e);
		}

		return bOut.toByteArray();
	}

}
