package app.injection;

import java.util.Objects;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;

/**
 * Creates the SolroRiaActivity injector from the app component alone.
 */
public final class SolroRiaActivityFactory implements MembersInjector.SubcomponentBuilder {
    public final MainComponent appComponent;

    public SolroRiaActivityFactory(MainComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final MembersInjector create(Object obj) {
        // Only a non-null SolroRiaActivity gets past this check; the instance is not retained.
        Objects.requireNonNull((SolroRiaActivity) obj);
        PlaceholderHolder viewDependency = new PlaceholderHolder();
        return new SolroRiaActivityInjector(appComponent, viewDependency);
    }
}
