/*
 * Makes the injector for a NoticeBoardDetailActivity from the app component alone, handing a new
 * NoticeBoardDetailInjector that component and a fresh PlaceholderHolder.
 */
package app.injection;

import java.util.Objects;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailActivity;

public final class NoticeBoardDetailFactory implements MembersInjector.SubcomponentBuilder {
    public final MainComponent appComponent;

    public NoticeBoardDetailFactory(MainComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final MembersInjector create(Object obj) {
        // Throws on null or the wrong type, before the PlaceholderHolder is built.
        Objects.requireNonNull((NoticeBoardDetailActivity) obj);
        PlaceholderHolder viewDependency = new PlaceholderHolder();
        // The activity is only checked here, not stored; a new injector is returned on every call.
        return new NoticeBoardDetailInjector(appComponent, viewDependency);
    }
}
