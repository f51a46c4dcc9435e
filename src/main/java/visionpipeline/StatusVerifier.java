/*
 * Accepts a number when StatusCodes.fromNumber maps it to nonzero, which is the mapping
 * PipelineConfig.getStatus uses; PipelineConfig puts INSTANCE in its message-info array.
 */
package visionpipeline;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

import codes.StatusCodes;

public final class StatusVerifier implements zzel {
    public static final StatusVerifier INSTANCE = new StatusVerifier();
    @Override
    public final boolean zza(int number) {
        int status = StatusCodes.fromNumber(number);
        return status != 0 ? true : false;
    }
}
