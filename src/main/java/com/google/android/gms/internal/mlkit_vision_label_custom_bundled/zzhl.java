/*
 * Encodes zznq values through the single shared instance zza. Loading the class first runs a call
 * chain numbered 1 to 4.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_bundled;

import java.io.IOException;
import java.util.HashMap;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

final class zzhl implements ObjectEncoder {
    static final zzhl zza = new zzhl();

    static {
        // Starts at 1. b_2.b adds 2, 3 and 4, each paired with a new map, and c_2.b ends the
        // chain.
        zzbx f = a_2.a(1);
        HashMap clz = new HashMap();
        f = b_2.b(f, clz, f, clz, 2);
        clz = new HashMap();
        f = b_2.b(f, clz, f, clz, 3);
        clz = new HashMap();
        f = b_2.b(f, clz, f, clz, 4);
        clz = new HashMap();
        c_2.b(f, clz, f, clz);
    }

    private zzhl() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-null argument of another type fails this cast with ClassCastException.
        zznq record = (zznq) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
