package app.airport;

import app.ui.CommandViewModel;

/**
 * Adds nothing to CommandViewModel and passes null for all three of its constructor arguments.
 */
public final class AirportPresenter extends CommandViewModel<Object> {
    protected AirportPresenter() {
        super(null, null, null);


    }

}
