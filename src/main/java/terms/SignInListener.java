package terms;

import app.api2.StatusCallback;

import tuat.kr.sullivan.data.restful.model.SignUpData;

/**
 * Outcome of the sign-in that the terms screen sends for a new Google member. Every path ends
 * the loading state; only success stores the user and goes on.
 */
public final class SignInListener implements StatusCallback {
    public final IntroSecondViewModel viewModel;

    public SignInListener(IntroSecondViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void showError(String message) {
        viewModel.getIsLoading().set(false);
        viewModel.getView().setLoading(false);
        viewModel.getView().showError(message);
    }

    @Override
    public void showStatus(String message, boolean success) {
        viewModel.getIsLoading().set(false);
        viewModel.getView().setLoading(false);
        if (success) {
            viewModel.getView().saveUserAndFinish();
        } else {
            viewModel.getView().showError(message);
        }
    }

    @Override
    public void showSignUpError(SignUpData signUpData) {
        viewModel.getIsLoading().set(false);
        viewModel.getView().setLoading(false);
    }
}
