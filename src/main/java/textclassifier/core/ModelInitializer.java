/*
 * Runs rounds of model initialization for a ClassifierHolder's TextClassifierLibImpl. The first
 * enqueue call made while idle starts a round on a new single-thread executor; calls made during a
 * round join waiting. initialize builds one future per round, either from the flags guarded by u
 * or by loading the native models and chaining staged component tasks. It then attaches a
 * ListenerNotifier that settles the listeners and starts the next round or shuts the executor
 * down. The dispatching and waiting lists are changed under this object's monitor.
 */
package textclassifier.core;

import com.google.android.gms.internal.mlkit_entity_extraction.zzast;
import com.google.android.gms.internal.mlkit_entity_extraction.zzatf;
import com.google.android.gms.internal.mlkit_entity_extraction.zzath;
import com.google.android.gms.internal.mlkit_entity_extraction.zzatn;
import com.google.android.gms.internal.mlkit_entity_extraction.zzatt;
import com.google.knowledge.cerebra.sense.textclassifier.lib3.DocumentsAnnotatorModel;
import com.google.knowledge.cerebra.sense.textclassifier.lib3.GuardedNativeModels;
import com.google.knowledge.cerebra.sense.textclassifier.tclib.TextClassifierLibImpl;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

/** Manages the initialization of the text classifier models and notifies waiting listeners. */
public final class ModelInitializer {

    public final ClassifierHolder owner;
    /**
     * Set by enqueue when a round starts and cleared by ListenerNotifier when no listeners wait.
     */
    public zzath executor;
    /** Listeners queued while a round of initialization is running. */
    public ArrayList waiting;

    /** Listeners of the running round of initialization; empty when idle. */
    public List dispatching;

    public ModelInitializer(ClassifierHolder holder) {
        waiting = new ArrayList<>();
        dispatching = new ArrayList<>();
        owner = holder;
        executor = null;
    }

    /**
     * The listener is returned before it completes; the caller gets the round's outcome through
     * it.
     */
    public final zzatt enqueue() {
        zzatt listener = zzatt.zzd();
        synchronized (this) {
            // A round is running, so this listener waits for the round that ListenerNotifier
            // starts next.
            if (!dispatching.isEmpty()) {
                waiting.add(listener);
                return listener;
            }
            dispatching.add(listener);
        }
        // This runs outside the lock. dispatching is already non-empty, so concurrent enqueue
        // calls queue up instead of starting a second round.
        executor = zzatn.zza(Executors.newSingleThreadExecutor());
        initialize();
        return listener;
    }

    /**
     * Loads the models unless they are already loaded, then notifies the dispatching listeners on
     * the executor.
     */
    public void initialize() {
        TextClassifierLibImpl tctl = owner.classifier;
        zzath executor = this.executor;
        zzatf future = null;
        // If w is set, a future built from TaskStatus.SUCCESS is used. Otherwise, if v is set, w
        // is set and ModelLoadTask is submitted. If neither is set, future stays null and the
        // native load below runs.
        synchronized (tctl.u) {
            if (tctl.w) {
                future = zzast.zzi(TaskStatus.SUCCESS);
            } else if (tctl.v) {
                tctl.w = true;
                future = executor.zza(new ModelLoadTask(tctl));
            }
        }
        if (future == null) {
            synchronized (tctl.r) {
                tctl.s = new Date();
            }
            if (tctl.m == null) {
                // An UnsatisfiedLinkError becomes the round's future, and the null checks below
                // then skip the remaining steps.
                try {
                    tctl.m = new GuardedNativeModels();
                } catch (UnsatisfiedLinkError e) {
                    future = zzast.zzh(e);
                }
            }
            if (future == null) {
                // n is created under k's write lock, which finally releases even when construction
                // throws.
                tctl.k.writeLock().lock();
                try {
                    if (tctl.n == null) {
                        tctl.n = new DocumentsAnnotatorModel();
                    }
                } catch (UnsatisfiedLinkError e2) {
                    future = zzast.zzh(e2);
                } finally {
                    tctl.k.writeLock().unlock();
                }
            }
            if (future == null) {
                final ClassifierComponents classifierComponents = tctl.c;
                // Six inputs: the state gate's prepared future, three zzast.zzj() futures and the
                // two component tasks submitted to the executor.
                final zzatf[] gateFutures = new zzatf[6];
                gateFutures[0] = classifierComponents.stateGate().prepare(executor);
                gateFutures[1] = zzast.zzj();
                gateFutures[2] = zzast.zzj();
                gateFutures[3] = zzast.zzj();
                Objects.requireNonNull(tctl.e);
                gateFutures[4] = executor.zza(new PrimaryComponentTask());
                Objects.requireNonNull(tctl.f);
                gateFutures[5] = executor.zza(new SecondaryComponentTask());
                final zzatf firstStage = zzast.zzo(zzast.zzd(gateFutures), new FirstStageFunction(tctl), executor);
                final zzatf secondStage = zzast.zzo(zzast.zzj(), new SecondStageFunction(tctl), executor);
                final zzatf thirdStage = zzast.zzo(zzast.zzd(zzast.zzj(), zzast.zzj()), new ThirdStageFunction(tctl), executor);
                // The fourth stage is built from the first and second stages; StagesDoneFunction
                // runs once all four are combined.
                final zzatf fourthStage = zzast.zzo(zzast.zzd(firstStage, secondStage), new FourthStageFunction(tctl), executor);
                final zzatf allStages = zzast.zzd(firstStage, secondStage, thirdStage, fourthStage);
                future = zzast.zzo(allStages, StagesDoneFunction.INSTANCE, executor);
            }
        }
        final zzatf result = future;
        // The notifier is attached to whichever future was chosen, including a link-error one.
        result.zzp(new ListenerNotifier(this, result), this.executor);
    }
}
