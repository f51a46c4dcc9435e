/*
 * Encodes zzno values through the single shared instance zza. Loading the class runs a single-step
 * chain that uses only number 1.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_bundled;

import java.io.IOException;
import java.util.HashMap;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

final class zzhj implements ObjectEncoder {
    static final zzhj zza = new zzhj();

    static {
        // There are no b_2.b links here, so c_2.b receives the result for 1 directly.
        zzbx f = a_2.a(1);
        HashMap clz = new HashMap();
        c_2.b(f, clz, f, clz);
    }

    private zzhj() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-null argument that is not a zzno fails this cast.
        zzno record = (zzno) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
