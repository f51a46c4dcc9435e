package presenter;

import app.ui.CommandViewModel;

/**
 * Presenter with no view type of its own. It passes null for all three base arguments.
 */
public final class EmptyPresenter extends CommandViewModel<Object> {

    protected EmptyPresenter() {
        super(null, null, null);
    }
}
