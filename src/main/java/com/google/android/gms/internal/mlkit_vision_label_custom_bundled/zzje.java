/*
 * Encoder for zzps values, reached through the single instance zza. When the class loads, the
 * static block chains calls for field numbers 1 to 4, and encode casts its two arguments and then
 * throws.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_bundled;

import java.io.IOException;
import java.util.HashMap;

import zd.d_2;
import zd.e_2;

final class zzje implements d_2 {

    static final zzje zza = new zzje();

    static {
        zzbx field1Annotation = a_2.a(1);
        HashMap field1Properties = new HashMap<>();
        // Each step passes the previous result and its empty map, twice each, along with the next
        // field number.
        zzbx field2Annotation = b_2.b(field1Annotation, field1Properties, field1Annotation, field1Properties, 2);
        HashMap field2Properties = new HashMap<>();
        zzbx field3Annotation = b_2.b(field2Annotation, field2Properties, field2Annotation, field2Properties, 3);
        HashMap field3Properties = new HashMap<>();
        zzbx field4Annotation = b_2.b(field3Annotation, field3Properties, field3Annotation, field3Properties, 4);
        HashMap field4Properties = new HashMap<>();
        c_2.b(field4Annotation, field4Properties, field4Annotation, field4Properties);
    }

    private zzje() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A value that is not a zzps fails here with ClassCastException before reaching the throw.
        zzps message = (zzps) value;
        e_2 context = (e_2) target;
        // Encoding this type always fails.
        throw null;
    }
}
