/*
 * Encodes zznk values through the single shared instance zza. Loading the class runs a chain of
 * calls numbered 1 to 7 and keeps no result in a field.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_bundled;

import java.io.IOException;
import java.util.HashMap;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

final class zzhf implements ObjectEncoder {
    static final zzhf zza = new zzhf();

    static {
        // The chain starts at 1. Each b_2.b call takes the previous result and a new HashMap, plus
        // the next number from 2 to 7. c_2.b closes the chain.
        zzbx f = a_2.a(1);
        HashMap clz = new HashMap();
        f = b_2.b(f, clz, f, clz, 2);
        // A new map before each link, so no map object is handed to two calls.
        clz = new HashMap();
        f = b_2.b(f, clz, f, clz, 3);
        clz = new HashMap();
        f = b_2.b(f, clz, f, clz, 4);
        clz = new HashMap();
        f = b_2.b(f, clz, f, clz, 5);
        clz = new HashMap();
        f = b_2.b(f, clz, f, clz, 6);
        clz = new HashMap();
        f = b_2.b(f, clz, f, clz, 7);
        clz = new HashMap();
        c_2.b(f, clz, f, clz);
    }

    private zzhf() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        zznk record = (zznk) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
