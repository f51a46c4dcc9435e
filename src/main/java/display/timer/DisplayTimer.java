/*
 * Keeps at most one pending timeout per template id and runs that id's clear callback once the
 * timeout in milliseconds elapses. start records the arguments in startParamMap and a scheduled
 * task in futureMap, stop removes both entries and cancels the task, and reset stops a timer and
 * starts it again with its saved arguments. One ReentrantLock guards both maps, so calls from
 * different threads see them updated together.
 */
package display.timer;

import java.util.HashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import app.rx.EmptyResult;
import app.rx.Lazy;

import functions.Function0;

import internal.Intrinsics;
import internal.PropertyReference1Impl;
import internal.Reflection;

import lazy.LazyKt;

import log.Logger;

import logging.LoggerHolder;

import reflect.KProperty;

import tasks.ClearRunnable;

public final class DisplayTimer implements DisplayTimerInterface {

    public static final Companion Companion = new Companion();

    /**
     * Built on first use by FactorySupplier.INSTANCE, which returns a new DisplayTimerFactory.
     */
    public static final Lazy factory$delegate = LazyKt.lazy(FactorySupplier.INSTANCE);

    public final String tag = "DisplayAgent::DisplayTimer";

    /**
     * Reentrant, so reset can call stop and start while it already holds the lock.
     */
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * A single worker thread, so due clear tasks run one at a time.
     */
    public final ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(1);

    /**
     * Maps an id to its pending task, which stop uses for cancellation.
     */
    public final HashMap<String, ScheduledFuture<?>> futureMap = new HashMap<>();

    /**
     * Holds an entry only while an id is started, and saves the arguments that reset needs to
     * restart the timer.
     */
    public final HashMap<String, StartParam> startParamMap = new HashMap<>();

    public static final class Companion {
        public static final KProperty<Object>[] $$delegatedProperties;

        static {
            KProperty[] properties = new KProperty[1];
            // Reflective reference to the delegated Factory property, with its getter signature.
            PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "Factory", "getFactory()Lcom/skt/nugu/sdk/agent/display/timer/DisplayTimerInterface$Factory;");
            properties[0] = reference;
            $$delegatedProperties = properties;
        }
    }

    /**
     * Returns false and schedules nothing when the id is already started, so a second call cannot
     * replace or extend a running timeout.
     */
    @Override
    public boolean start(String id, long timeout, Function0<EmptyResult> clear) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(clear, "clear");

        lock.lock();
        try {
            if (startParamMap.get(id) != null) {
                logDebug(tag, "[DisplayTimer.start] already started (skip) - templateId: " + id + ", timeout: " + timeout);
                return false;
            }

            logDebug(tag, "[DisplayTimer.start] templateId: " + id + ", timeout: " + timeout);

            startParamMap.put(id, new StartParam(id, timeout, clear));

            // Delay is in milliseconds, so a timeout of 0 makes the task due at once.
            ScheduledFuture<?> future = scheduler.schedule(new ClearRunnable(1, this, clear, id), timeout, TimeUnit.MILLISECONDS);

            futureMap.put(id, future);

            return true;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Does nothing when the id is not started. Otherwise the countdown begins again from the full
     * saved timeout.
     */
    @Override
    public void reset(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        lock.lock();
        try {

            final StartParam startParam = startParamMap.get(id);
            if (startParam == null) {
                return;
            }
            boolean stopped = stop(id);

            // A false result means the task had already run or could not be cancelled. stop has
            // still removed the saved arguments, so the id is left stopped and not restarted.
            if (stopped) {
                logDebug(tag, Intrinsics.stringPlus(id, "[DisplayTimer.reset] start: "));
                start(startParam.templateId, startParam.timeout, startParam.clearCallback);
            } else {
                logDebug(tag, Intrinsics.stringPlus(id, "[DisplayTimer.reset] skipped: "));
            }

        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns true only when a pending task existed and cancel succeeded. Unknown ids return false
     * and leave both maps unchanged.
     */
    @Override
    public boolean stop(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        lock.lock();
        try {
            startParamMap.remove(id);

            ScheduledFuture<?> future = futureMap.remove(id);
            // cancel(true) also interrupts the task if it is already running.
            final boolean stopped = future == null ? false : future.cancel(true);

            logDebug(tag, "[DisplayTimer.stop] templateId: " + id + " , future: " + future + ", canceled: " + stopped);

            return stopped;
        } finally {
            lock.unlock();
        }
    }

    // Writes a debug line through the shared logger, if one is set.
    private static void logDebug(String tag, String msg) {
        // A logger failure is printed and then rethrown, so the calling start, reset or stop ends
        // early after its finally block releases the lock.
        try {
            Logger logger = LoggerHolder.logger;
            if (logger != null) {
                logger.d(tag, msg, null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            throw e;
        }
    }

    public static final class StartParam {

        public final String templateId;

        public final long timeout;

        public final Function0<EmptyResult> clearCallback;

        public StartParam(String templateId, long timeout, Function0<EmptyResult> clearCallback) {
            this.templateId = templateId;
            this.timeout = timeout;
            this.clearCallback = clearCallback;
        }

        @Override
        public final String toString() {
            return "StartParam(id=" + this.templateId + ", timeout=" + this.timeout + ", clear=" + this.clearCallback + ")";
        }

        @Override
        public final int hashCode() {
            // The long timeout is folded into an int by XORing its high and low 32 bits. For
            // example, 5000 has zero high bits and folds to 5000.
            return ((this.templateId.hashCode() * 31 + ((int) (this.timeout ^ (this.timeout >>> 32)))) * 31 + this.clearCallback.hashCode());
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            } else {
                if (!(object instanceof StartParam)) {
                    return false;
                } else {
                    StartParam other = (StartParam) object;
                    if (!Intrinsics.areEqual(this.templateId, other.templateId)) {
                        return false;
                    } else if (this.timeout != other.timeout) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.clearCallback, other.clearCallback);
                    }
                }
            }
        }
    }
}
