/*
 * Encoder for zzpu values, reachable only through the single instance zza. Its static block makes
 * one call for field number 1 at class load, and encode casts its arguments and then throws.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_bundled;

import java.io.IOException;
import java.util.HashMap;

import zd.d_2;
import zd.e_2;

final class zzjg implements d_2 {

    static final zzjg zza = new zzjg();

    static {
        zzbx field1Annotation = a_2.a(1);
        HashMap field1Properties = new HashMap<>();
        c_2.b(field1Annotation, field1Properties, field1Annotation, field1Properties);
    }

    private zzjg() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        zzpu message = (zzpu) value;
        e_2 context = (e_2) target;
        // Encoding this type always fails.
        throw null;
    }
}
