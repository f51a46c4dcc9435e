/*
 * Abstract source of the text classifier's parts: gates, lifecycle callbacks, results, settings
 * and model-control actions. Each accessor and action is left to a concrete subclass.
 */
package textclassifier.core;

import com.google.android.gms.internal.mlkit_entity_extraction.zzakk;

/** The components used by the text classifier. */
public abstract class ClassifierComponents {
    public abstract DataReader cacheGate();

    public abstract DataReader writeGate();

    public abstract DataReader languageGate();

    public abstract LifecycleCallbacks lifecycle();

    public abstract DataReader readGate();

    public abstract DataReader annotatorGate();

    public abstract DataReader closeGate();

    public abstract DataReader resultGate();

    /**
     * ModelInitializer.initialize prepares this gate on its executor and uses it as the first of
     * its six stage inputs.
     */
    public abstract DataReader stateGate();

    public abstract zzakk results();

    public abstract ClassifierSettings settings();

    public abstract void startLoading();

    public abstract void releaseModels();

    public abstract void unloadModels();

    public abstract void clearCache();
}
