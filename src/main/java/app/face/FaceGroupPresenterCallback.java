/*
 * Receives results for FaceGroupPresenter.trainGroup: it forwards showError messages to the view's
 * onSuccess and showText messages to the view's onError, and ignores any face list.
 */
package app.face;

import java.util.List;

import app.api2.ResultDisplay;

public final class FaceGroupPresenterCallback implements ResultDisplay {
  public final FaceGroupPresenter presenter;

  public FaceGroupPresenterCallback(FaceGroupPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void showFaces(List list) {
  }

  @Override
  public final void showError(String error) {
    presenter.getView().onSuccess(error);
  }

  @Override
  public final void showText(String error) {
    presenter.getView().onError(error);
  }
}
