/*
 * Encodes zzok values through the single shared instance zza. Loading the class first runs a call
 * chain numbered 1 and 2.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_bundled;

import java.io.IOException;
import java.util.HashMap;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

final class zzhu implements ObjectEncoder {
    static final zzhu zza = new zzhu();

    static {
        // Number 1 starts the chain, b_2.b adds 2, and c_2.b closes it. The value stays local.
        zzbx f = a_2.a(1);
        HashMap clz = new HashMap();
        f = b_2.b(f, clz, f, clz, 2);
        clz = new HashMap();
        c_2.b(f, clz, f, clz);
    }

    private zzhu() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any non-null object that is not a zzok fails this cast with ClassCastException.
        zzok modelError = (zzok) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
