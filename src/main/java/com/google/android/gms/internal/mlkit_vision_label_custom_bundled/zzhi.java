/*
 * Encodes zznn values through the single shared instance zza. Loading the class first runs a call
 * chain numbered 1 to 3.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_bundled;

import java.io.IOException;
import java.util.HashMap;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

final class zzhi implements ObjectEncoder {
    static final zzhi zza = new zzhi();

    static {
        // Starts at 1, takes 2 and 3 through b_2.b, each with its own new map, then closes with
        // c_2.b.
        zzbx f = a_2.a(1);
        HashMap clz = new HashMap();
        f = b_2.b(f, clz, f, clz, 2);
        clz = new HashMap();
        f = b_2.b(f, clz, f, clz, 3);
        clz = new HashMap();
        c_2.b(f, clz, f, clz);
    }

    private zzhi() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-null argument of the wrong type fails this cast with ClassCastException.
        zznn record = (zznn) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
