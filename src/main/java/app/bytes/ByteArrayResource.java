/*
 * Exposes a non-null byte array as a resource whose size is the array length and whose recycle
 * does nothing.
 */
package app.bytes;

import checks.NullChecks;

import resource.Resource;

/** {@link Resource} wrapping a byte array. */
public final class ByteArrayResource implements Resource<byte[]> {

  public final byte[] data;

  public ByteArrayResource(byte[] data) {
    // Null is rejected here, so getSize can read data.length without a check.
    NullChecks.checkNotNull(data);
    this.data = data;
  }

  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @Override
  public byte[] get() {
    // The same array is returned each time, so a caller's changes show in later reads.
    return data;
  }

  @Override
  public int getSize() {
    return data.length;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
