/*
 * Builder seeded with ServiceInfo's shared default instance; ServiceInfo.zzg returns one for index
 * 5.
 */
package visionpipeline;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ServiceInfoBuilder extends zzeb implements zzfn {
    public ServiceInfoBuilder() {
        super(ServiceInfo.getDefaultInstance());
    }
}
