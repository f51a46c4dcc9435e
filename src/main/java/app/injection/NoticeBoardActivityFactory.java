/*
 * Creates the injector for a NoticeBoardActivity from the app component alone, with no parent
 * subcomponent involved, adding a new PlaceholderHolder per call.
 */
package app.injection;

import java.util.Objects;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.community.notice.NoticeBoardActivity;

public final class NoticeBoardActivityFactory implements MembersInjector.SubcomponentBuilder {
    public final MainComponent appComponent;

    public NoticeBoardActivityFactory(MainComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final MembersInjector create(Object obj) {
        // Null or a wrong type fails here, before a PlaceholderHolder is allocated.
        Objects.requireNonNull((NoticeBoardActivity) obj);
        PlaceholderHolder viewDependency = new PlaceholderHolder();
        // The activity is only checked, not kept; the returned injector holds the app component
        // and the new holder.
        return new NoticeBoardActivityInjector(appComponent, viewDependency);
    }
}
