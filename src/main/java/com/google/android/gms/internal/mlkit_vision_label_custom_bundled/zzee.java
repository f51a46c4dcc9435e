/*
 * Holds the only zzee instance, an ObjectEncoder for zzcj values. Its static block runs once on
 * class load and chains seven tagged steps.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_bundled;

import java.io.IOException;
import java.util.HashMap;

import encoding.DataEncoder;
import encoding.ObjectEncoder;

final class zzee implements ObjectEncoder {
  static final zzee zza = new zzee();

  static {
    zzbx annotation1 = a_2.a(1);
    HashMap properties1 = new HashMap<>();
    // Tags rise by one per step: a_2.a(1) opens the chain, b_2.b handles 2 through 7 with each
    // previous zzbx and a fresh map passed twice, and c_2.b ends it on the seventh result.
    zzbx annotation2 = b_2.b(annotation1, properties1, annotation1, properties1, 2);
    HashMap properties2 = new HashMap<>();
    zzbx annotation3 = b_2.b(annotation2, properties2, annotation2, properties2, 3);
    HashMap properties3 = new HashMap<>();
    zzbx annotation4 = b_2.b(annotation3, properties3, annotation3, properties3, 4);
    HashMap properties4 = new HashMap<>();
    zzbx annotation5 = b_2.b(annotation4, properties4, annotation4, properties4, 5);
    HashMap properties5 = new HashMap<>();
    zzbx annotation6 = b_2.b(annotation5, properties5, annotation5, properties5, 6);
    HashMap properties6 = new HashMap<>();
    zzbx annotation7 = b_2.b(annotation6, properties6, annotation6, properties6, 7);
    HashMap properties7 = new HashMap<>();
    c_2.b(annotation7, properties7, annotation7, properties7);
  }

  private zzee() {}

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // The casts require obj to be a zzcj and context a DataEncoder, or they throw
    // ClassCastException.
    zzcj value = (zzcj) obj;
    DataEncoder dataEncoder = (DataEncoder) context;
    throw null;
  }
}
