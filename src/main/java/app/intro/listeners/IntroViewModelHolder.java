/*
 * Holds one AppConfig inside a ViewModel. The field is final, so the instance is fixed when the
 * holder is built.
 */
package app.intro.listeners;

import androidx.lifecycle.ViewModel;

import app.repository.AppConfig;

public final class IntroViewModelHolder extends ViewModel {
    public final AppConfig viewModel;

    public IntroViewModelHolder(AppConfig viewModel) {
        this.viewModel = viewModel;
    }
}
