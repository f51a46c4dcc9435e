/*
 * Builder seeded through the zzeb constructor with Endpoint's shared default instance.
 */
package visionpipeline;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class EndpointBuilder extends zzeb implements zzfn {
    public EndpointBuilder() {
        super(Endpoint.getDefaultInstance());
    }
}
