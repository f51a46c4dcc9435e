/*
 * Fills a HowToUseDetailFragment: the injector map comes from the help component's
 * helpMapProvider, and a HowToUseDetailViewModel built from the app context, config and API
 * service is wrapped in an InstanceViewModelFactory for the fragment.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.repository.AppConfig;
import app.callbacks.PlaceholderHolder;
import app.injector.MembersInjector;
import app.feature.InstanceViewModelFactory;
import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailFragment;
import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailViewModel;

public final class HowToUseDetailFragmentInjector implements MembersInjector {
    public final MainComponent appComponent;
    public final HelpComponent parent;
    public final PlaceholderHolder dependency;

    public HowToUseDetailFragmentInjector(MainComponent appComponent, HelpComponent parent, PlaceholderHolder dependency) {
        this.appComponent = appComponent;
        this.parent = parent;
        this.dependency = dependency;
    }

    @Override
    public final void injectMembers(Object instance) {
        HowToUseDetailFragment target = (HowToUseDetailFragment) instance;
        // Assigned before the view model is built; a null instance throws on this write, a wrong
        // type at the cast.
        target.injectorMap = parent.helpMapProvider();

        {
            Context    context    = appComponent.contextProvider.get();
            AppConfig  repository = appComponent.repositoryProvider.get();
            ApiService apiService = appComponent.storeProvider.get();
            HowToUseDetailViewModel viewModel = new HowToUseDetailViewModel(context,
                                                                            repository,
                                                                            apiService);

            // The factory holds this one instance, so each injectMembers call gives the fragment a
            // factory over a newly built view model.
            target.viewModelFactory = new InstanceViewModelFactory<>(viewModel);
        }
    }

}
