/*
 * Implements a_2.a_3: the constructor ignores both arguments apart from requesting the zztm for
 * "image-labeling-custom", and a builds a zznw typed TYPE_THICK and a zzpx.
 */
package app.vision.label;

import com.google.android.gms.common.internal.q_2;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zznt;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zznw;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzpx;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zztx;
import com.google.mlkit.vision.common.internal.a_2;

import qg.ResultView;
import vf.AuthCredential;

public final class CustomLabelerFactory implements a_2.a_3 {

    public CustomLabelerFactory(LabelTaskCreator labelTaskCreator, AuthCredential options) {
        zztx.zzb("image-labeling-custom");
    }

    @Override
    public final a_2.b_2 a(tg.ResultView input) {
        // Casting through Object lets the compiler accept a conversion between the unrelated tg
        // and qg ResultView types; an argument of any other runtime type throws ClassCastException
        // here.
        ResultView image = (ResultView) (Object) input;
        new zznw().zze(zznt.TYPE_THICK);
        new zzpx();
        q_2.j(null);
        throw null;
    }
}
