/*
 * Creates the injector for a CommunityActivity from the app component alone, with no parent
 * subcomponent, adding a new PlaceholderHolder on each call.
 */
package app.injection;

import java.util.Objects;

import app.callbacks.PlaceholderHolder;
import app.injector.MembersInjector;
import tuat.kr.sullivan.view.ui.community.CommunityActivity;

public final class CommunityActivityFactory implements MembersInjector.SubcomponentBuilder {
    public final MainComponent appComponent;

    public CommunityActivityFactory(MainComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final MembersInjector create(Object obj) {
        // Throws ClassCastException for another type and NullPointerException for null before
        // anything is built.
        Objects.requireNonNull((CommunityActivity) obj);
        PlaceholderHolder viewDependency = new PlaceholderHolder();
        return new CommunityActivityMembersInjector(appComponent, viewDependency);
    }
}
