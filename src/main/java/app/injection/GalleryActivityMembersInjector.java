/*
 * Fills a GalleryActivity with the activity-level injector map and a DefaultPlaceholder view model
 * built from the MainComponent's providers.
 */
package app.injection;

import app.callbacks.PlaceholderHolder;
import app.ui.listener.DefaultPlaceholder;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;

public final class GalleryActivityMembersInjector implements MembersInjector<GalleryActivity> {

    public final MainComponent component;
    public final PlaceholderHolder module;

    public GalleryActivityMembersInjector(MainComponent component,
                                          PlaceholderHolder module) {
        this.component = component;
        this.module = module;
    }

    /**
     * inject dependency to the given instance
     *
     * @param instance to be dependency injected
     */
    @Override
    public void injectMembers(GalleryActivity instance) {
        // buildActivityMap returns a fresh map on each call, so this activity does not share a map
        // object with other activities.
        instance.injectorMap = component.buildActivityMap();
        // The constructor arguments follow the same context, AppConfig, ApiService order that the
        // other activity injectors use.
        instance.viewModel = new DefaultPlaceholder(
                        component.contextProvider.get(),
                        component.repositoryProvider.get(),
                        component.storeProvider.get());
    }
}
