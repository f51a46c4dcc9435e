/*
 * Adapts ResultView results into calls on the view model's h() target. A failed result reports
 * completion, a success with resId above -1 resets, and any other success passes the id on as a
 * selected tag. Messages go to onCodeReceived.
 */
package app.callbacks;

import app.api2.ResultView;

public final class CodeResultCallback implements ResultView {
    public final MenuViewModel presenter;

    public CodeResultCallback(MenuViewModel activity){
        this.presenter = activity;
    }

    @Override
    public void showResult(boolean isSuccess, String id, int resId, int resVal, String msg) {
        int a = MenuViewModel.DEFAULT_INDEX;
        if(!isSuccess){
            presenter.h().onCompleted();
        } else if(resId > -1){
            presenter.h().onReset();
        } else {
            presenter.h().onTagSelected(id);
        }
    }

    @Override
    public void onMessage(String msg) {
        presenter.h().onCodeReceived(msg);
    }
}
