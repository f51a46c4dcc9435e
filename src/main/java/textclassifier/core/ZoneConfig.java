/*
 * Holds a ReferenceContext with a TimeZone. When the class loads, a zzakm builder fills the static
 * zzakn lookup BY_CODE, mapping each OcrPresenter constant's code to that constant.
 */
package textclassifier.core;

import com.google.android.gms.internal.mlkit_entity_extraction.zzakm;
import com.google.android.gms.internal.mlkit_entity_extraction.zzakn;

import java.util.TimeZone;

/** A reference context paired with a time zone. */
public final class ZoneConfig {
    public static final zzakn BY_CODE;

    static {
        zzakm builder = new zzakm();
        for (OcrPresenter tuple : OcrPresenter.values()) {
            builder.zzd(tuple.code, tuple);
        }
        BY_CODE = builder.zzg();
    }

    /**
     * Both fields are stored as passed, without null checks.
     */
    public final ReferenceContext context;
    public final TimeZone timeZone;

    public ZoneConfig(ReferenceContext context, TimeZone timeZone) {
        this.context = context;
        this.timeZone = timeZone;
    }
}
