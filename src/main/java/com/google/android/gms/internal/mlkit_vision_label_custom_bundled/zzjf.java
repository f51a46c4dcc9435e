/*
 * Encoder for zzpt values, reached through the single instance zza. At class load the static block
 * chains calls for field numbers 1 and 2, and encode casts its arguments and then throws.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_bundled;

import java.io.IOException;
import java.util.HashMap;

import zd.d_2;
import zd.e_2;

final class zzjf implements d_2 {

    static final zzjf zza = new zzjf();

    static {
        zzbx field1Annotation = a_2.a(1);
        HashMap field1Properties = new HashMap<>();
        // The result for field 1 and its empty map go, twice each, into the call for field 2.
        zzbx field2Annotation = b_2.b(field1Annotation, field1Properties, field1Annotation, field1Properties, 2);
        HashMap field2Properties = new HashMap<>();
        c_2.b(field2Annotation, field2Properties, field2Annotation, field2Properties);
    }

    private zzjf() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        zzpt message = (zzpt) value;
        e_2 context = (e_2) target;
        // Encoding this type always fails.
        throw null;
    }
}
