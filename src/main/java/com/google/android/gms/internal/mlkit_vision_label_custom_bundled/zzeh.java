/*
 * A single ObjectEncoder for zzco values lives in zza, and the private constructor blocks any
 * other instance. Loading the class runs a chain tagged 1 to 3.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_bundled;

import java.io.IOException;
import java.util.HashMap;

import encoding.DataEncoder;
import encoding.ObjectEncoder;

final class zzeh implements ObjectEncoder {
  static final zzeh zza = new zzeh();

  static {
    zzbx annotation1 = a_2.a(1);
    HashMap properties1 = new HashMap<>();
    zzbx annotation2 = b_2.b(annotation1, properties1, annotation1, properties1, 2);
    HashMap properties2 = new HashMap<>();
    zzbx annotation3 = b_2.b(annotation2, properties2, annotation2, properties2, 3);
    HashMap properties3 = new HashMap<>();
    c_2.b(annotation3, properties3, annotation3, properties3);
  }

  private zzeh() {}

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // obj must be a zzco and context a DataEncoder, or these casts throw ClassCastException.
    zzco value = (zzco) obj;
    DataEncoder dataEncoder = (DataEncoder) context;
    throw null;
  }
}
