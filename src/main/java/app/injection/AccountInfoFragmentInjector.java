/*
 * Fills an AccountInfoFragment's injected fields: the fragment map comes from the my-page parent,
 * and a QuotaPresenter built from the app component's context, config and API service providers is
 * wrapped in an InstanceViewModelFactory.
 */
package app.injection;

import android.content.Context;

import app.callbacks.PlaceholderHolder;
import account.QuotaPresenter;
import app.api.ApiService;
import app.repository.AppConfig;
import app.injector.MembersInjector;
import app.feature.InstanceViewModelFactory;
import tuat.kr.sullivan.view.ui.my.page.info.AccountInfoFragment;

public final class AccountInfoFragmentInjector implements MembersInjector {
    public final MainComponent appComponent;
    public final MyPageSubcomponent parent;
    public final PlaceholderHolder dependency;

    public AccountInfoFragmentInjector(MainComponent appComponent,
                                       MyPageSubcomponent parent,
                                       PlaceholderHolder dependency) {
        this.appComponent = appComponent;
        this.parent = parent;
        this.dependency = dependency;
    }

    @Override
    public final void injectMembers(Object instance) {
        AccountInfoFragment target = (AccountInfoFragment) instance;
        // The map is assigned before the presenter is built; a wrong-type instance fails at the
        // cast above and a null one fails on this first field write.
        target.injectorMap = parent.buildFragmentMap();
        {
            Context       context   = appComponent.contextProvider.get();
            AppConfig     repository = appComponent.repositoryProvider.get();
            ApiService    apiService = appComponent.storeProvider.get();
            // A new presenter is made on every injectMembers call, so injecting the same fragment
            // twice replaces its factory with one over a new presenter.
            QuotaPresenter presenter  = new QuotaPresenter(context,
                                                           repository,
                                                           apiService);
            target.viewModelFactory = new InstanceViewModelFactory<>(presenter);
        }
    }

}
