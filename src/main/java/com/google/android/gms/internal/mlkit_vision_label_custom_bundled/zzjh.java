/*
 * Encoder for zzpv values, reached through the single instance zza. When the class loads, the
 * static block chains calls for field numbers 1, 2, 4, 5 and 6, and encode casts its arguments and
 * then throws.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_bundled;

import java.io.IOException;
import java.util.HashMap;

import zd.d_2;
import zd.e_2;

final class zzjh implements d_2 {

    static final zzjh zza = new zzjh();

    static {
        zzbx field1Annotation = a_2.a(1);
        HashMap field1Properties = new HashMap<>();
        // Each step passes the previous result and its empty map, twice each, along with the next
        // field number.
        zzbx field2Annotation = b_2.b(field1Annotation, field1Properties, field1Annotation, field1Properties, 2);
        HashMap field2Properties = new HashMap<>();
        // The chain skips number 3, so the field 2 result feeds straight into the call for 4, and
        // five numbers appear in total.
        zzbx field4Annotation = b_2.b(field2Annotation, field2Properties, field2Annotation, field2Properties, 4);
        HashMap field4Properties = new HashMap<>();
        zzbx field5Annotation = b_2.b(field4Annotation, field4Properties, field4Annotation, field4Properties, 5);
        HashMap field5Properties = new HashMap<>();
        zzbx field6Annotation = b_2.b(field5Annotation, field5Properties, field5Annotation, field5Properties, 6);
        HashMap field6Properties = new HashMap<>();
        c_2.b(field6Annotation, field6Properties, field6Annotation, field6Properties);
    }

    private zzjh() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A value that is not a zzpv fails here with ClassCastException first.
        zzpv message = (zzpv) value;
        e_2 context = (e_2) target;
        // Encoding this type always fails.
        throw null;
    }
}
