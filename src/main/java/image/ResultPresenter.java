package image;

import app.ui.CommandViewModel;

public final class ResultPresenter extends CommandViewModel<ResultListener> {

    /**
     * Protected on a final class, so only code in this package can create it.
     */
    protected ResultPresenter() {
        super(null, null, null);
    }

}
