/*
 * Runnable that schedules the next initialization attempt. It carries the attempt count, the first
 * start time, the context, initializer, completer and executor. On run it submits a new InitTask
 * on the same executor with the count raised by one, keeping the original start time so elapsed
 * time is measured from the first try.
 */
package app.camera;

import android.content.Context;

import java.util.concurrent.Executor;

import app.camera.a0_2;
import f1.b_2;

public final class RetryTask implements Runnable {

    public final int attempt;
    public final long startTime;
    public final Context context;
    public final b_2.a_2 completer;
    public final Executor executor;
    public final a0_2 initializer;

    public RetryTask(int attempt, long startTime, Context context, a0_2 initializer,
                     b_2.a_2 completer, Executor executor) {
        this.initializer = initializer;
        this.executor = executor;
        this.startTime = startTime;
        this.attempt = attempt;
        this.context = context;
        this.completer = completer;
    }

    @Override
    public final void run() {
        Executor localExecutor = this.executor;
        long localStartTime = this.startTime;
        Context localContext = this.context;
        b_2.a_2 localCompleter = this.completer;
        // The fields are final, so each retry builds a fresh task instead of changing this one.
        int nextAttempt = this.attempt + 1;
        a0_2 cameraInitializer = this.initializer;

        // 다음 시도 횟수로 초기화 작업을 다시 예약한다.
        localExecutor.execute(new InitTask(nextAttempt, localStartTime, localContext, cameraInitializer, localCompleter, localExecutor));
    }
}
