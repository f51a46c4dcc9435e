/*
 * Holds an ActionHost and, in create, casts the argument to qg.ResultView and passes both to the
 * CustomImageLabelerTask constructor.
 */
package app.vision.label;

import qg.ResultView;
import vf.ActionHost;
import vf.AuthResult;

public final class LabelTaskCreator extends AuthResult {
    public final ActionHost model;

    public LabelTaskCreator(ActionHost model) {
        this.model = model;
    }

    @Override
    public final Object create(Object o) {
        ResultView input = (ResultView) o;
        new CustomImageLabelerTask(model, input);
        throw null;
    }
}
