/*
 * Adapts ResultView results for titles on the view model's h() target. Failure reports completion,
 * success passes the title to showWarning, and plain messages go to showTitle.
 */
package app.callbacks;

import app.api2.ResultView;

public final class TitleResultCallback implements ResultView {

    public final MenuViewModel presenter;

    public TitleResultCallback(MenuViewModel presenter){
        this.presenter = presenter;
    }

    @Override
    public void showResult(boolean isSuccess, String title, int resId, int resVal, String msg) {
        if(!isSuccess){
            presenter.h().onCompleted();
        } else {
            presenter.h().showWarning(title);
        }
    }

    @Override
    public void onMessage(String msg) {
        presenter.h().showTitle(msg);
    }
}
