package app.injection;

import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;

/**
 * Creates the QNABoardCreateActivity injector from the main component.
 */
public final class QNABoardCreateActivityInjectorFactory implements MembersInjector.SubcomponentBuilder<QNABoardCreateActivity> {
    public final MainComponent component;

    public QNABoardCreateActivityInjectorFactory(MainComponent component) {
        this.component = component;
    }

    @Override
    public MembersInjector create(QNABoardCreateActivity instance) {
        // The instance argument is ignored. Every call creates a new PlaceholderHolder for a new
        // QnaBoardCreateInjector.
        return new QnaBoardCreateInjector(component, new PlaceholderHolder());
    }
}
