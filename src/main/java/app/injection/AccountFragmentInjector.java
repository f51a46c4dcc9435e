package app.injection;

import account.listeners.AccountPresenter;
import app.feature.InstanceViewModelFactory;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.my.page.account.AccountFragment;

/**
 * Builds and runs the injection of an AccountFragment: the MyPage fragment map and a new
 * AccountPresenter on the app component's context, preferences and REST service.
 */
public final class AccountFragmentInjector implements MembersInjector.SubcomponentBuilder, MembersInjector {
    public final MainComponent appComponent;
    public final MyPageSubcomponent parent;

    public AccountFragmentInjector(MainComponent appComponent, MyPageSubcomponent parent) {
        this.appComponent = appComponent;
        this.parent = parent;
    }

    @Override
    public final MembersInjector create(Object instance) {
        ((AccountFragment) instance).getClass();
        return this;
    }

    @Override
    public final void injectMembers(Object instance) {
        AccountFragment target = (AccountFragment) instance;
        target.injectorMap = parent.buildFragmentMap();
        AccountPresenter presenter = new AccountPresenter(appComponent.contextProvider.get(),
                appComponent.repositoryProvider.get(), appComponent.storeProvider.get());
        target.viewModelFactory = new InstanceViewModelFactory<>(presenter);
    }
}
