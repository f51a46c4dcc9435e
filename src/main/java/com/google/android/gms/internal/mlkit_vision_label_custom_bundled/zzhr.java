/*
 * Encodes zzoi values as four named fields, in this order: modelInfo, initialDownloadConditions,
 * updateDownloadConditions and isModelUpdateEnabled. The static block builds one FieldDescriptor
 * for each field, carrying the annotation that a_2.a returns for 1 to 4. encode writes the fields
 * through the shared instance zza.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_bundled;

import app.media.UnmodifiableMapHelper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

final class zzhr implements ObjectEncoder {
    static final zzhr zza = new zzhr();
    /**
     * The fields are declared out of order but assigned as zzb=1, zzc=2, zzd=3 and zze=4, which is
     * also the order encode uses.
     */
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzd;

    static {
        Annotation a = a_2.a(1);
        // A fresh map for each descriptor, so the map passed holds only that field's annotation,
        // keyed by its annotationType.
        HashMap map = new HashMap();
        map.put(a.annotationType(), a);
        zzb = new FieldDescriptor("modelInfo", UnmodifiableMapHelper.copyUnmodifiable(map));
        a = a_2.a(2);
        map = new HashMap();
        map.put(a.annotationType(), a);
        zzc = new FieldDescriptor("initialDownloadConditions", UnmodifiableMapHelper.copyUnmodifiable(map));
        a = a_2.a(3);
        map = new HashMap();
        map.put(a.annotationType(), a);
        zzd = new FieldDescriptor("updateDownloadConditions", UnmodifiableMapHelper.copyUnmodifiable(map));
        a = a_2.a(4);
        map = new HashMap();
        map.put(a.annotationType(), a);
        zze = new FieldDescriptor("isModelUpdateEnabled", UnmodifiableMapHelper.copyUnmodifiable(map));
    }

    private zzhr() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zzoi modelDownloadConfig = (zzoi) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Only modelInfo takes a value from the record, through zza(); the other three fields are
        // passed null.
        objectEncoderContext.add(zzb, modelDownloadConfig.zza());
        objectEncoderContext.add(zzc, null);
        objectEncoderContext.add(zzd, null);
        objectEncoderContext.add(zze, null);
    }
}
