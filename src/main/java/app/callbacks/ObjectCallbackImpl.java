package app.callbacks;

import app.api2.ObjectCallback;

public final class ObjectCallbackImpl implements ObjectCallback<String> {
    public final MenuViewModel presenter;

    public ObjectCallbackImpl(MenuViewModel activity){

        this.presenter = activity;
    }

    /**
     * Passes the received text to the view, or reports completion when the request failed.
     */
    @Override
    public void showResult(Object obj, boolean isSuccess) {
        // The cast runs before the success check, so a non-String result throws even when the
        // request failed.
        String id = (String) obj;
        if(!isSuccess){
            presenter.h().onCompleted();
        } else {
            presenter.h().onTextReceived(id);
        }
    }

    /**
     * Errors end the request by reporting completion to the view.
     */
    @Override
    public void showError(String err) {
        presenter.h().onCompleted();
    }
}
