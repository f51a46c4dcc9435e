/*
 * Resolves a completer by running a FlashAeModeTask on the flash control's executor, which
 * receives both the enabled flag and the completer, so the completer is settled from that task.
 * The returned string only labels the future.
 */
package app.dispatch3;

import app.futures.Completer;

public final class ExternalFlashAeCompleter implements Completer.Resolver {
    public final FlashControl owner;
    public final boolean enabled;

    public ExternalFlashAeCompleter(FlashControl flashControl, boolean enabled) {
        this.owner = flashControl;
        this.enabled = enabled;
    }

    @Override
    public final Object attachCompleter(final Completer.CompleterHandle a_) {
        final FlashControl flashControl = this.owner;
        flashControl.getClass();
        final FlashAeModeTask flashAeModeTask = new FlashAeModeTask(flashControl, enabled, a_);
        flashControl.executor.execute(flashAeModeTask);
        return "enableExternalFlashAeMode";
    }
}
