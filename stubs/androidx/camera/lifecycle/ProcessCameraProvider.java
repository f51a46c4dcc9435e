/*
 * Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (camera-lifecycle), which no
 * registry here serves: binds use cases to a lifecycle owner and a camera. The stand-in device has
 * a back and a front camera; both see the image file that the system property sullivan.camera.image
 * names (standin.camera.CameraImage). Bindings end when the owner is destroyed, as in CameraX.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<LifecycleCamera> cameras = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /**
     * The context is ignored and the future is already complete, unlike CameraX, which initializes
     * the provider from the context.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public boolean hasCamera(CameraSelector cameraSelector) {
        Integer lensFacing = cameraSelector.getLensFacing();
        return lensFacing == null || lensFacing == CameraSelector.LENS_FACING_BACK || lensFacing == CameraSelector.LENS_FACING_FRONT;
    }

    /** Binds the use cases to the owner's lifecycle on the selected camera; call on the main thread. */
    public synchronized Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        // No main-thread check is made here, unlike CameraX, which throws when bindToLifecycle is
        // called off the main thread.
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        if (!hasCamera(cameraSelector)) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        Integer facing = cameraSelector.getLensFacing();
        int lensFacing = facing == null ? CameraSelector.LENS_FACING_BACK : facing;
        LifecycleCamera camera = null;
        for (LifecycleCamera held : cameras) {
            if (held.owner == lifecycleOwner && held.lensFacing == lensFacing) {
                camera = held;
            }
        }
        for (UseCase useCase : useCases) {
            Camera bound = useCase.getCamera();
            if (bound != null && bound != camera) {
                throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
            }
        }
        if (camera == null) {
            LifecycleCamera created = new LifecycleCamera(lifecycleOwner, lensFacing);
            camera = created;
            cameras.add(created);
            lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    release(created);
                }
            });
        }
        for (UseCase useCase : useCases) {
            if (!camera.useCases.contains(useCase)) {
                camera.useCases.add(useCase);
                useCase.bindToCamera(camera, lifecycleOwner);
            }
        }
        return camera;
    }

    public synchronized boolean isBound(UseCase useCase) {
        for (LifecycleCamera camera : cameras) {
            if (camera.useCases.contains(useCase)) {
                return true;
            }
        }
        return false;
    }

    public synchronized void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            for (LifecycleCamera camera : cameras) {
                if (camera.useCases.remove(useCase)) {
                    useCase.unbindFromCamera();
                }
            }
        }
    }

    public synchronized void unbindAll() {
        for (LifecycleCamera camera : new ArrayList<>(cameras)) {
            for (UseCase useCase : camera.useCases) {
                useCase.unbindFromCamera();
            }
            camera.useCases.clear();
        }
    }

    private synchronized void release(LifecycleCamera camera) {
        for (UseCase useCase : camera.useCases) {
            useCase.unbindFromCamera();
        }
        camera.useCases.clear();
        cameras.remove(camera);
    }
}
