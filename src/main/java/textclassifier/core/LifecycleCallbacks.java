package textclassifier.core;

/** A pair of start and stop callbacks. */
public abstract class LifecycleCallbacks {
    /**
     * Both callbacks are abstract, so every implementation must supply each one.
     */
    public abstract void onStart();

    public abstract void onStop();
}
