/*
 * Accepts a number when h6_2.g maps it to nonzero, which is the mapping PipelineConfig.getType
 * uses; PipelineConfig puts INSTANCE in its message-info array.
 */
package visionpipeline;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.libraries.vision.visionkit.pipeline.h6_2;

public final class DefaultKindVerifier implements zzel {
    public static final DefaultKindVerifier INSTANCE = new DefaultKindVerifier();
    @Override
    public final boolean zza(int number) {
        int kind = h6_2.g(number);
        return kind != 0 ? true : false;
    }
}
