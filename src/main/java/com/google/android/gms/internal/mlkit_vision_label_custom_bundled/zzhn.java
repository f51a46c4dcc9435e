/*
 * Encodes zzns values through the single shared instance zza. Loading the class first runs a call
 * chain numbered 1 and 2.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom_bundled;

import java.io.IOException;
import java.util.HashMap;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

final class zzhn implements ObjectEncoder {
    static final zzhn zza = new zzhn();

    static {
        // Starts at 1, adds 2 through one b_2.b link, and ends with c_2.b.
        zzbx f = a_2.a(1);
        HashMap clz = new HashMap();
        f = b_2.b(f, clz, f, clz, 2);
        clz = new HashMap();
        c_2.b(f, clz, f, clz);
    }

    private zzhn() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-null argument that is not a zzns fails this cast with ClassCastException.
        zzns record = (zzns) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
