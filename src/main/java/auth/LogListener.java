/*
 * Receives each directive and converts it with Objects.toString, which accepts null. Nothing else
 * is done with it.
 */
package auth;

import java.util.Objects;

import directive.DirectiveListener;

public final class LogListener implements DirectiveListener {
    @Override
    public final void onDirective(DirectiveListener.Directive info) {
        Objects.toString(info);
    }
}
