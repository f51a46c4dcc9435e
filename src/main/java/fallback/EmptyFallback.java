/*
 * Supplies a CommandViewModel over Object built from three nulls, and it can only be created
 * inside its own package.
 */
package fallback;

import app.ui.CommandViewModel;

public final class EmptyFallback extends CommandViewModel<Object> {


    protected EmptyFallback() {
        super(null,null,null);
    }


}
