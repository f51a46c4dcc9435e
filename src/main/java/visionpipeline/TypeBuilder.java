/*
 * Builder parameterized by ResultView and itself, seeded through the zzeb constructor with
 * ResultView's shared default instance.
 */
package visionpipeline;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class TypeBuilder extends zzeb<ResultView, TypeBuilder> implements zzfn {
    public TypeBuilder() {
        super(ResultView.getDefaultInstance());
    }
}
