package registration;

import app.api2.ResponseView;

import faceregistration.FaceRegistrationPresenter;

import tuat.kr.sullivan.R;

/**
 * Takes the server's answer to a registration (from StatusCallback3) into the presenter's
 * registrationResult: the registered faces, or the message that tells why it failed.
 */
public final class RegisterResponseHandler implements ResponseView {
    public final FaceRegistrationPresenter viewModel;

    public RegisterResponseHandler(FaceRegistrationPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void showResult(Object result, boolean isLimited) {
        // No faces come back when the member isn't signed in.
        viewModel.registrationResult.postValue(result != null ? result : viewModel.context.getString(R.string.error_result));
    }

    @Override
    public void showMessage(String message) {
        viewModel.registrationResult.postValue(message);
    }
}
