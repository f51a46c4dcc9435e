package app.intro.listeners;

import androidx.lifecycle.r0_2;

import app.repository.AppConfig;

/**
 * Holds one AppConfig instance, exposed as the viewModel field.
 */
public final class IntroViewModelHolder extends r0_2 {
    public final AppConfig viewModel;

    public IntroViewModelHolder(AppConfig viewModel) {
        this.viewModel = viewModel;
    }
}
