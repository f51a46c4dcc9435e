/*
 * Injects a QNABoardDetailActivity without a factory step. Each call writes the root's activity
 * map and a new presenter, whose arguments are read in the order context, config, store.
 */
package app.injection;

import app.callbacks.PlaceholderHolder;
import app.injector.MembersInjector;
import app.qna2.QnaDetailPresenter;
import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

/**
 * Injects QNABoardDetailActivity: the activity map and a new QnaDetailPresenter built from the
 * shared context, config and store.
 */
public final class QnaBoardDetailInjector implements MembersInjector<QNABoardDetailActivity> {
    public final MainComponent component;
    public final PlaceholderHolder module;

    public QnaBoardDetailInjector(MainComponent component, PlaceholderHolder module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void injectMembers(QNABoardDetailActivity instance) {
        // The root's map is used with no entry added here, so only classes the root registers can
        // be injected through it; InjectorMap throws IllegalArgumentException for any other class.
        instance.injectorMap = component.buildActivityMap();
        instance.viewModel = new QnaDetailPresenter(component.contextProvider.get(),
                component.repositoryProvider.get(), component.storeProvider.get());
    }
}
