package app.injection;

import app.feature.InstanceViewModelFactory;
import app.injector.MembersInjector;
import app.viewdelegate.CameraFragment;
import app.viewdelegate.RotationPresenter;

/**
 * Builds and runs the injection of the result screen's CameraFragment: the result screen's
 * injector map and a new RotationPresenter on the app component's context, preferences and REST
 * service.
 */
public final class ActivityInjectorMapFactory implements MembersInjector.SubcomponentBuilder, MembersInjector {
    public final MainComponent component;
    public final DetailViewActivityComponent parent;

    public ActivityInjectorMapFactory(MainComponent component, DetailViewActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public final MembersInjector create(Object instance) {
        ((CameraFragment) instance).getClass();
        return this;
    }

    @Override
    public final void injectMembers(Object instance) {
        CameraFragment target = (CameraFragment) instance;
        target.injectorMap = parent.buildInjectorMap();
        RotationPresenter presenter = new RotationPresenter(component.contextProvider.get(),
                component.repositoryProvider.get(), component.storeProvider.get());
        target.viewModelFactory = new InstanceViewModelFactory<>(presenter);
    }
}
