package text;

import tuat.kr.sullivan.view.ui.object.ObjectActivity;

/**
 * A heard object's label run on the UI thread; kind 3 is the object list, which closes with that
 * object chosen, as a tap on its row does.
 */
public final class TextRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String text;

    public TextRunnable(int kind, Object target, String text) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ObjectActivity activity = (ObjectActivity) target;
            activity.resultData = text;
            activity.finishWithSelection();
        }
    }
}
