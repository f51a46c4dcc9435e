/*
 * Builder seeded with Tags' shared default instance; Tags.zzg returns one for index 5.
 */
package visionpipeline;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class TagsBuilder extends zzeb implements zzfn {
    public TagsBuilder() {
        super(Tags.getDefaultInstance());
    }
}
