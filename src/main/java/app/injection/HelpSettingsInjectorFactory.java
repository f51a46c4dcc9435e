/*
 * Serves as both the factory and the injector of the help videos page. create only type-checks and
 * hands back this same object. injectMembers then writes the help component's map and a view model
 * factory. Nothing is cached, so each injection builds a new BoardMediaLoader from the root's
 * providers as they answer at that moment.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.feature.InstanceViewModelFactory;
import app.injector.MembersInjector;
import app.media2.BoardMediaLoader;
import app.repository.AppConfig;
import tuat.kr.sullivan.view.ui.help.youtube.HelpYoutubeFragment;

/**
 * Injects the help videos page: the help component's map, and a new BoardMediaLoader from the
 * root's context, settings and API through the view model factory.
 */
public final class HelpSettingsInjectorFactory implements MembersInjector.SubcomponentBuilder, MembersInjector {
    public final MainComponent component;
    public final HelpComponent helpComponent;

    public HelpSettingsInjectorFactory(MainComponent component, HelpComponent helpComponent) {
        this.component = component;
        this.helpComponent = helpComponent;
    }

    /**
     * A non-HelpYoutubeFragment fails with ClassCastException and null fails with
     * NullPointerException from getClass. On success the result is this object, whose only state
     * is the two components.
     */
    @Override
    public final MembersInjector create(Object instance) {
        ((HelpYoutubeFragment) instance).getClass();
        return this;
    }

    @Override
    public final void injectMembers(Object instance) {
        HelpYoutubeFragment fragment = (HelpYoutubeFragment) instance;
        fragment.injectorMap = helpComponent.helpMapProvider();
        Context context = component.contextProvider.get();
        AppConfig config = component.repositoryProvider.get();
        ApiService api = component.storeProvider.get();
        fragment.viewModelFactory = new InstanceViewModelFactory<>(new BoardMediaLoader(context, config, api));
    }
}
