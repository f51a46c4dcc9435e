/*
 * Encoder for zzqf values, reached through the single instance zza, that writes five named fields
 * into the e_2 target given to encode. The static block builds the descriptors zzb to zzf once at
 * class load, numbered 1 to 5 and named detectorOptions, errorCodes, totalInitializationMs,
 * loggingInitializationMs and otherErrors.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_bundled;

import app.media.UnmodifiableMapHelper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

import zd.c_2;
import zd.d_2;
import zd.e_2;

final class zzjl implements d_2 {

    static final zzjl zza = new zzjl();

    private static final c_2 zzb;

    private static final c_2 zzc;

    private static final c_2 zzd;

    private static final c_2 zze;

    private static final c_2 zzf;

    static {
        Annotation detectorOptionsAnnotation = a_2.a(1);
        HashMap detectorOptionsProperties = new HashMap<>();
        // The map gets a single entry, the annotation keyed by its own annotationType, before it
        // goes through copyUnmodifiable, and the blocks below repeat this for numbers 2 to 5.
        detectorOptionsProperties.put(detectorOptionsAnnotation.annotationType(), detectorOptionsAnnotation);
        zzb = new c_2("detectorOptions", UnmodifiableMapHelper.copyUnmodifiable(detectorOptionsProperties));

        Annotation errorCodesAnnotation = a_2.a(2);
        HashMap errorCodesProperties = new HashMap<>();
        errorCodesProperties.put(errorCodesAnnotation.annotationType(), errorCodesAnnotation);
        zzc = new c_2("errorCodes", UnmodifiableMapHelper.copyUnmodifiable(errorCodesProperties));

        Annotation totalInitializationMsAnnotation = a_2.a(3);
        HashMap totalInitializationMsProperties = new HashMap<>();
        totalInitializationMsProperties.put(totalInitializationMsAnnotation.annotationType(), totalInitializationMsAnnotation);
        zzd = new c_2("totalInitializationMs", UnmodifiableMapHelper.copyUnmodifiable(totalInitializationMsProperties));

        Annotation loggingInitializationMsAnnotation = a_2.a(4);
        HashMap loggingInitializationMsProperties = new HashMap<>();
        loggingInitializationMsProperties.put(loggingInitializationMsAnnotation.annotationType(), loggingInitializationMsAnnotation);
        zze = new c_2("loggingInitializationMs", UnmodifiableMapHelper.copyUnmodifiable(loggingInitializationMsProperties));

        Annotation otherErrorsAnnotation = a_2.a(5);
        HashMap otherErrorsProperties = new HashMap<>();
        otherErrorsProperties.put(otherErrorsAnnotation.annotationType(), otherErrorsAnnotation);
        zzf = new c_2("otherErrors", UnmodifiableMapHelper.copyUnmodifiable(otherErrorsProperties));
    }

    private zzjl() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        zzqf message = (zzqf) value;
        e_2 context = (e_2) target;
        // Output follows descriptor order 1 to 5, while the accessors are called as zzc, zza, zze,
        // zzd, zzb. Any change on either side must keep each name paired with the accessor used
        // here.
        context.add(zzb, message.zzc());
        context.add(zzc, message.zza());
        context.add(zzd, message.zze());
        // Note the crossover: loggingInitializationMs takes zzd(), while totalInitializationMs
        // above took zze().
        context.add(zze, message.zzd());
        context.add(zzf, message.zzb());
    }
}
