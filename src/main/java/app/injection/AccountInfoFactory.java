/*
 * Builds the members injector for an AccountInfoFragment, handing the shared app component and the
 * my-page parent on to a new AccountInfoFragmentInjector along with a fresh PlaceholderHolder.
 */
package app.injection;

import java.util.Objects;

import app.callbacks.PlaceholderHolder;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.my.page.info.AccountInfoFragment;

public final class AccountInfoFactory implements MembersInjector.SubcomponentBuilder {
    public final MainComponent appComponent;
    public final MyPageSubcomponent parent;

    public AccountInfoFactory(MainComponent appComponent, MyPageSubcomponent parent) {
        this.appComponent = appComponent;
        this.parent = parent;
    }

    @Override
    public final MembersInjector create(Object obj) {
        // A non-AccountInfoFragment fails the cast, while null passes the cast but fails
        // requireNonNull, so nothing is built for bad input.
        Objects.requireNonNull((AccountInfoFragment) obj);
        PlaceholderHolder viewDependency = new PlaceholderHolder();
        return new AccountInfoFragmentInjector(appComponent, parent, viewDependency);
    }
}
