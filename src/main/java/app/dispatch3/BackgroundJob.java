/*
 * Runs one of four jobs against `target`, chosen by `kind`. Kind 0 clears a capture request queue.
 * Kind 1 tells a surface output's listener that it closed. Kind 2 drives a Guava
 * AbstractExecutionThreadService through start-up, run and shut-down. Any other kind sends one
 * blocking ping RPC for a PingScheduler and, on success, schedules a new instance with kind 3 on
 * the scheduler's executor. The ping path reads the scheduler's stop flag, listener, cached stub
 * and health-check policy, so it repeats until the flag is set or a ping fails.
 */
package app.dispatch3;

import com.google.common.util.concurrent.AbstractExecutionThreadService;
import com.google.common.util.concurrent.AbstractExecutionThreadService$a;

import devicegateway.grpc.PingRequest;

import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import app.cameraapi.CaptureUseCase;
import app.cameraimpl.OutputListener;
import app.cameraimpl.OutputRequest;
import app.cameraimpl.SurfaceOutput;
import app.diagnostics.LoggerHolder;
import app.lang.NullChecks;
import app.log.Logger2;
import app.ping.PingListener;
import app.ping.PingScheduler;
import app.ping.rpc.PingRpc;
import app.rpc.ManagedRpcChannel;
import app.rpc.RpcChannel;
import app.rpc.RpcDeadline;
import app.rpc.RpcOptions;
import app.rpc.RpcStatus;
import app.rpc.stub.AbstractRpcStub;
import app.rpc.stub.StubCalls;
import app.transport.HealthCheckPolicy;

public final class BackgroundJob implements Runnable {
    /**
     * Only 0, 1 and 2 have their own branches; every other value, including the 3 used for
     * rescheduling, takes the ping path.
     */
    public final int kind;
    /**
     * Cast in `run` to the type that `kind` expects, so a mismatched pair fails there with
     * ClassCastException.
     */
    public final Object target;

    public BackgroundJob(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (kind) {
            case 0: {
                ((CaptureUseCase.RequestQueue) target).clear();
                return;
            }
            case 1: {
                SurfaceOutput output = ((OutputRequest) target).source.output;
                // With no output attached, nobody is notified.
                if (!(output == null)) {
                    ((OutputListener) output.listener).onClosed();
                }
                return;
            }
            case 2: {
                AbstractExecutionThreadService$a delegate = (AbstractExecutionThreadService$a) target;
                // The enclosing service supplies the user hooks, and the delegate reports the
                // lifecycle state transitions.
                AbstractExecutionThreadService abstractExecutionThreadService = delegate.this$0;
                try {
                    abstractExecutionThreadService.startUp();
                    delegate.notifyStarted();
                    // `isRunning` can already be false here, for example when a stop arrived
                    // during startUp; then `run` is skipped but shutDown and notifyStopped still
                    // happen.
                    if (delegate.isRunning()) {
                        try {
                            abstractExecutionThreadService.run();
                        } catch (Throwable th) {
                            com.google.common.util.concurrent.h0_2.a(th);
                            // A shutDown failure after a run failure is only logged, so the run
                            // failure remains the one passed to notifyFailed.
                            try {
                                abstractExecutionThreadService.shutDown();
                            } catch (Exception exception) {
                                com.google.common.util.concurrent.h0_2.a(exception);
                                AbstractExecutionThreadService.logger.log(Level.WARNING, "Error while attempting to shut down the service after failure.", exception);
                            }
                            delegate.notifyFailed(th);
                            return;
                        }
                    }
                    abstractExecutionThreadService.shutDown();
                    delegate.notifyStopped();
                    return;
                } catch (Throwable th2) {
                    com.google.common.util.concurrent.h0_2.a(th2);
                    delegate.notifyFailed(th2);
                    return;
                }
            }
            default:
                PingScheduler pingScheduler = (PingScheduler) target;
                final int i = PingScheduler.DEFAULT_FLAGS;
                NullChecks.checkParameterNotNull(pingScheduler, "this$0");
                final PingListener pingListener = pingScheduler.listener;
                final AtomicBoolean atomicBoolean = pingScheduler.stopped;
                boolean z;
                try {
                    // The blocking stub is created on the first ping and cached on the scheduler
                    // for later runs.
                    if (pingScheduler.stub == null) {
                        ManagedRpcChannel managedChannel = pingScheduler.channel;
                        RpcOptions defaultOptions = RpcOptions.DEFAULT.withOption(StubCalls.STUB_TYPE_OPTION, StubCalls.StubType.BLOCKING);
                        pingScheduler.stub = new PingRpc.PingBlockingStub(managedChannel, defaultOptions);
                    }
                    AbstractRpcStub stub = pingScheduler.stub;
                    NullChecks.checkNotNull(stub);
                    long j = pingScheduler.timeoutMillis;
                    // A zero or negative timeout falls back to 10000 ms.
                    if (j <= 0) {
                        j = 10000L;
                    }
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    RpcOptions baseOptions = stub.options;
                    baseOptions.getClass();
                    if (timeUnit != null) {
                        // The deadline is set on a new options object built from the stub's
                        // options, not on `stub.options`, and a fresh stub on the same channel
                        // uses it for this call only.
                        RpcDeadline deadline = new RpcDeadline(timeUnit.toNanos(j));
                        RpcOptions callOptions = new RpcOptions(baseOptions);
                        callOptions.deadline = deadline;
                        RpcChannel rpcChannel = stub.channel;
                        PingRpc.PingBlockingStub blockingStub = new PingRpc.PingBlockingStub(rpcChannel, callOptions);
                        PingRequest.Builder builder = PingRequest.newBuilder();
                        builder.applyDefaults();
                        blockingStub.ping(builder.build());
                        // A ping that finishes after the scheduler was stopped does not notify the
                        // listener.
                        if (!atomicBoolean.get()) {
                            pingListener.onReady();
                        }
                        z = true;
                    } else {
                        RpcDeadline.Ticker ticker = RpcDeadline.SYSTEM_TICKER;
                        throw new NullPointerException("units");
                    }
                } catch (Throwable th3) {
                    // Errors are reported only while not stopped. The throwable is mapped to an
                    // RpcStatus, logged under the tag PingService when a logger is installed, and
                    // passed to the listener.
                    if (!atomicBoolean.get()) {
                        RpcStatus ctrl = RpcStatus.fromThrowable(th3);
                        String msg = "[onError] " + ctrl.code + ", " + ctrl.description;
                        NullChecks.checkParameterNotNull(msg, "msg");
                        try {
                            Logger2 logger = LoggerHolder.logger;
                            if (logger != null) {
                                logger.d("PingService", msg, null);
                            }
                        } catch (Throwable th4) {
                            th4.printStackTrace();
                            throw th4;
                        }
                        pingListener.onError(ctrl, "g");
                    }
                    // A failed ping is never rescheduled here, which ends the loop.
                    z = false;
                }
                if (z) {
                    HealthCheckPolicy healthCheckPolicy = pingScheduler.policy;
                    // A retry delay of 0 means 60000 ms. This value is the lower bound for the
                    // next wait.
                    long j2 = healthCheckPolicy.getRetryDelay() == 0 ? 60000L : healthCheckPolicy.getRetryDelay();
                    // ln of a uniform value in [0,1) is never positive, so for a positive beta
                    // this shortens ttlMax by a random amount. Example: ttlMax 300000, beta 10000
                    // and draw 0.5 give 300000 + (long)(-6931.5) = 293069 ms.
                    long j3 = healthCheckPolicy.getTtlMax() + ((long) (healthCheckPolicy.getBeta() * Math.log((new Random()).nextDouble())));
                    // Clamping keeps the wait at or above the retry delay. For instance, with a
                    // draw of 0 the log is -infinity, the cast gives Long.MIN_VALUE and the sum is
                    // negative, so the clamp applies.
                    if (j3 < j2) {
                        j3 = j2;
                    }
                    if (!atomicBoolean.get()) {
                        // The next round runs this same ping path as kind 3, and its handle
                        // replaces the one in `pingFuture`.
                        pingScheduler.pingFuture = pingScheduler.scheduler.schedule(new BackgroundJob(pingScheduler, 3), j3, TimeUnit.MILLISECONDS);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
