/*
 * Encodes zzsm values through the single shared instance zza; the private constructor keeps zza
 * the only one. Loading the class also runs a short call chain numbered 1 and 2.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_bundled;

import java.io.IOException;
import java.util.HashMap;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

final class zzhe implements ObjectEncoder {
    /**
     * zza is set before the static block runs, because static initializers run in the order they
     * are written.
     */
    static final zzhe zza = new zzhe();

    static {
        zzbx f = a_2.a(1);
        HashMap clz = new HashMap();
        f = b_2.b(f, clz, f, clz, 2);
        clz = new HashMap();
        c_2.b(f, clz, f, clz);
    }

    private zzhe() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-null argument that is not a zzsm fails this cast with ClassCastException.
        zzsm record = (zzsm) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
