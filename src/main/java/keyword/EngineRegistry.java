package keyword;

import java.util.concurrent.CopyOnWriteArraySet;

// Holds the engine wrappers that are currently initialized.
public final class EngineRegistry {
    /**
     * Thread-safe set. Wrappers add themselves on creation and remove themselves on release or
     * when init fails.
     */
    public static final CopyOnWriteArraySet<Object> listeners;

    static {
        new Companion();
        listeners = new CopyOnWriteArraySet<>();
    }

    public static final class Companion {}
}
