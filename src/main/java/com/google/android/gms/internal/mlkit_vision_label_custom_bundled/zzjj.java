/*
 * Encoder for zzpz values, reached through the single instance zza, that writes two named fields
 * into the e_2 target given to encode. The static block builds the descriptors zzb and zzc once,
 * each from a name and a one-entry map holding the annotation from a_2.a, numbered 1 and 2.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_bundled;

import app.media.UnmodifiableMapHelper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

import zd.c_2;
import zd.d_2;
import zd.e_2;

final class zzjj implements d_2 {

    static final zzjj zza = new zzjj();

    private static final c_2 zzb;

    private static final c_2 zzc;

    static {
        Annotation detectorOptionsAnnotation = a_2.a(1);
        HashMap detectorOptionsProperties = new HashMap<>();
        // The map holds just this annotation, keyed by its own annotationType.
        detectorOptionsProperties.put(detectorOptionsAnnotation.annotationType(), detectorOptionsAnnotation);
        zzb = new c_2("detectorOptions", UnmodifiableMapHelper.copyUnmodifiable(detectorOptionsProperties));

        Annotation errorCodeAnnotation = a_2.a(2);
        HashMap errorCodeProperties = new HashMap<>();
        errorCodeProperties.put(errorCodeAnnotation.annotationType(), errorCodeAnnotation);
        zzc = new c_2("errorCode", UnmodifiableMapHelper.copyUnmodifiable(errorCodeProperties));
    }

    private zzjj() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        zzpz message = (zzpz) value;
        e_2 context = (e_2) target;
        // Fields go out in number order, detectorOptions from zzb() and then errorCode from zza(),
        // so the accessor names do not follow the field order.
        context.add(zzb, message.zzb());
        context.add(zzc, message.zza());
    }
}
