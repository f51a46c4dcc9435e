/*
 * Starts camera initialization without blocking: d takes the executor held by the initializer,
 * stamps the start time, queues an InitTask as attempt 1 on that executor and returns a label at
 * once, leaving the handle to be completed by the queued work.
 */
package app.camera;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.Executor;

import app.camera.a0_2;
import f1.b_2;

public final class CameraInitTask implements b_2.c_2 {

    public final a0_2 initializer;
    public final Context context;

    public CameraInitTask(a0_2 initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public final Object d(b_2.a_2 handle) {
        a0_2 cameraInitializer = this.initializer;
        Context localContext = this.context;
        Executor executor = cameraInitializer.d;
        // Elapsed time since boot is used, so the start stamp that retries carry forward is
        // unaffected by wall-clock changes.
        long startTimeMillis = SystemClock.elapsedRealtime();
        executor.execute(new InitTask(1, startTimeMillis, localContext, cameraInitializer, handle, executor));
        return "CameraX initInternal";
    }
}
