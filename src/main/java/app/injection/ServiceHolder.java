package app.injection;

import app.callbacks.PlaceholderHolder;
import app.injector.MembersInjector;

import java.util.Objects;

import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

/**
 * Builds the injector of one ReadDetailActivity (ReadDetailInjectorProvider hands it out): each
 * call gives a new ReadDetailActivityInjector with its own module.
 */
public final class ServiceHolder implements MembersInjector.SubcomponentBuilder {
    public final MainComponent component;

    public ServiceHolder(MainComponent component) {
        this.component = component;
    }

    @Override
    public final MembersInjector create(Object instance) {
        Objects.requireNonNull((ReadDetailActivity) instance);
        return new ReadDetailActivityInjector(component, new PlaceholderHolder());
    }
}
