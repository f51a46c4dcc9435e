/*
 * Detection-view callback that forwards each error string unchanged to onError on the view model's
 * h() target.
 */
package app.callbacks;

import app.api2.DetectionView;

public final class DispatchErrorCallback implements DetectionView {
    public final MenuViewModel presenter;

    public DispatchErrorCallback(MenuViewModel activity){
        this.presenter = activity;
    }

    public void dispatchError(String error) {
        presenter.h().onError(error);
    }
}
