/*
 * Runnable that clears a StickyHeaderDecoration's header when run, but only if that decoration's
 * headerHidden flag is set at that moment.
 */
package app.adapter;

public final class ToggleRunnable implements Runnable {

    public final StickyHeaderDecoration owner;

    public ToggleRunnable(final StickyHeaderDecoration owner, final int kind) {

        this.owner = owner;
    }

    @Override
    public final void run() {

        final StickyHeaderDecoration decoration = owner;
        if (decoration.headerHidden) {

            decoration.clearHeader();
        }
    }
}
