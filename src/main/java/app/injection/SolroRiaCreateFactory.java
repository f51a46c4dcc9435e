/*
 * Turns a SolroRiaCreateActivity into a new SolroRiaCreateInjector holding the app component and a
 * fresh PlaceholderHolder, rejecting bad input before anything is built.
 */
package app.injection;

import java.util.Objects;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

/**
 * Creates the SolroRiaCreateActivity injector, with no parent subcomponent.
 */
public final class SolroRiaCreateFactory implements MembersInjector.SubcomponentBuilder {
    public final MainComponent appComponent;

    public SolroRiaCreateFactory(MainComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final MembersInjector create(Object obj) {
        // A ClassCastException stops other types and requireNonNull stops null; the activity is
        // checked but not kept.
        Objects.requireNonNull((SolroRiaCreateActivity) obj);
        PlaceholderHolder viewDependency = new PlaceholderHolder();
        return new SolroRiaCreateInjector(appComponent, viewDependency);
    }
}
