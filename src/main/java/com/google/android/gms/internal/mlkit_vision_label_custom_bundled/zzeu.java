/*
 * Writes a zzdc into a DataEncoder as four named fields, errorCode, isColdCall, imageInfo and
 * detectorOptions, tagged 1 to 4. The static block builds one FieldDescriptor per field once, and
 * the single zza instance reuses them on every encode call.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_bundled;

import app.media.UnmodifiableMapHelper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

import encoding.DataEncoder;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;

final class zzeu implements ObjectEncoder {
  static final zzeu zza = new zzeu();
  private static final FieldDescriptor zzb;
  private static final FieldDescriptor zzc;
  private static final FieldDescriptor zzd;
  private static final FieldDescriptor zze;

  static {
    Annotation annotation1 = a_2.a(1);
    HashMap properties1 = new HashMap<>();
    // Each descriptor's property map holds one entry, the annotation from a_2.a keyed by its own
    // annotation type.
    properties1.put(annotation1.annotationType(), annotation1);
    zzb = new FieldDescriptor("errorCode", UnmodifiableMapHelper.unmodifiable(properties1));
    Annotation annotation2 = a_2.a(2);
    HashMap properties2 = new HashMap<>();
    properties2.put(annotation2.annotationType(), annotation2);
    zzc = new FieldDescriptor("isColdCall", UnmodifiableMapHelper.unmodifiable(properties2));
    Annotation annotation3 = a_2.a(3);
    HashMap properties3 = new HashMap<>();
    properties3.put(annotation3.annotationType(), annotation3);
    zzd = new FieldDescriptor("imageInfo", UnmodifiableMapHelper.unmodifiable(properties3));
    Annotation annotation4 = a_2.a(4);
    HashMap properties4 = new HashMap<>();
    properties4.put(annotation4.annotationType(), annotation4);
    zze = new FieldDescriptor("detectorOptions", UnmodifiableMapHelper.unmodifiable(properties4));
  }

  private zzeu() {}

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    zzdc value = (zzdc) obj;
    DataEncoder dataEncoder = (DataEncoder) context;
    // Fields are written in tag order 1 to 4, but the getters don't follow that order: isColdCall
    // comes from zzc and detectorOptions from zzb.
    dataEncoder.add(zzb, value.zza());
    dataEncoder.add(zzc, value.zzc());
    // imageInfo is always added as null, whatever the zzdc holds.
    dataEncoder.add(zzd, null);
    dataEncoder.add(zze, value.zzb());
  }
}
