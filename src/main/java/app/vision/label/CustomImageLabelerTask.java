/*
 * Runs a custom image labeler inside UserProfile's start, close and processImage lifecycle,
 * logging through a zztm obtained for "image-labeling-custom". All three lifecycle methods lock
 * the instance, so close cannot interleave with labeling.
 */
package app.vision.label;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.internal.q_2;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zznv;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zztm;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zzto;
import com.google.android.gms.internal.mlkit_vision_label_custom_bundled.zztx;

import java.util.ArrayList;

import app.vision.error.StatusException;
import kg.ApiRequest;
import vision.detect.Module;
import md.MultiFieldBundle;
import qg.ResultView;
import vf.ActionHost;
import vf.UserProfile;

public final class CustomImageLabelerTask extends UserProfile {
    public final zztm logger;

    // Touches the shared instance so its class is initialized first.
    static {
        Module module = Module.INSTANCE;
    }

    public CustomImageLabelerTask(ActionHost actionHost, ResultView image) {
        // The logger is fetched before the argument checks, so it is requested even when a null
        // argument makes the constructor throw.
        zztm zztmVar = zztx.zzb("image-labeling-custom");
        // Both null checks throw NullPointerException with a message naming the argument, before
        // any field is assigned.
        if (actionHost == null) {
            throw new NullPointerException("Context can not be null");
        }
        if (image == null) {
            throw new NullPointerException("ImageLabelerOptions can not be null");
        }
        this.logger = zztmVar;
        zzto.zza(actionHost.getContext());
        q_2.j(null);
        throw null;
    }

    @Override
    public final synchronized void start() throws StatusException {
        SystemClock.elapsedRealtime();
        throw null;
    }

    @Override
    public final synchronized void close() {
        // Logs a close event with a fresh MultiFieldBundle.
        this.logger.zzf(new MultiFieldBundle(), zznv.CUSTOM_IMAGE_LABEL_CLOSE);
    }

    @Override
    public final Object processImage(ApiRequest input) throws StatusException {
        ArrayList arrayList;
        synchronized (this) {
            // The input is passed to q_2.k with its message before any other work.
            q_2.k(input, "Mobile vision input can not be null");
            SystemClock.elapsedRealtime();
            Log.e("CustomImageLabelerTask", "Image labeler is not initialized.");
            // Once q_2.k returns, the result is a new empty ArrayList; it is returned after the
            // lock is released, which is harmless because no other thread holds a reference to it.
            arrayList = new ArrayList();
        }
        return arrayList;
    }
}
