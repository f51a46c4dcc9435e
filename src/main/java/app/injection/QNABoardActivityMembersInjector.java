/*
 * Fills a QNABoardActivity with the MainComponent's activity map and a new QnaBoardPresenter over
 * the shared context, AppConfig and ApiService providers.
 */
package app.injection;

import app.injector.MembersInjector;
import app.qna.QnaBoardPresenter;
import app.qna.QnaBoardUtils;
import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;

public final class QNABoardActivityMembersInjector implements MembersInjector<QNABoardActivity> {

    public final MainComponent component;
    public final QnaBoardUtils module;

    public QNABoardActivityMembersInjector(MainComponent component,
                                             QnaBoardUtils module) {
        this.component = component;
        this.module = module;
    }

    /**
     * inject dependency to the given instance
     *
     * @param instance to be dependency injected
     */
    @Override
    public void injectMembers(QNABoardActivity instance) {
        // Each call rebuilds the map via buildActivityMap, so the activity does not share a map
        // instance with other activities.
        instance.injectorMap = component.buildActivityMap();
        // A new presenter is built per injection, so calling injectMembers again replaces the
        // previous presenter.
        instance.presenter = new QnaBoardPresenter(
                        component.contextProvider.get(),
                        component.repositoryProvider.get(),
                        component.storeProvider.get());
    }
}
