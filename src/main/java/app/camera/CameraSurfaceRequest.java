/*
 * Surface request for a given size whose surface comes from the owning CancellableTask's shared
 * surfaceFuture rather than being created here.
 */
package app.camera;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraSurfaceRequest extends f0.t0_2 {
    public final CancellableTask owner;

    public CameraSurfaceRequest(CancellableTask owner, Size size) {
        super(34, size);
        this.owner = owner;
    }

    @Override
    public final ListenableFuture<Surface> g() {
        return this.owner.surfaceFuture;
    }
}
