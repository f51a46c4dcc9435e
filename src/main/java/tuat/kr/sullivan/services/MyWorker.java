/*
 * Background job that WorkManager runs; it only writes a debug log line and reports success, so
 * each run ends at once and is never retried.
 */
package tuat.kr.sullivan.services;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {
    public MyWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public Result doWork() {
        Log.d("MyWorker", "Performing long running task in scheduled job");
        // Report the task as finished successfully
        return Result.success();
    }
}
