/*
 * Runs one of two jobs chosen by `kind`. Kind 0 registers a capture callback and its executor on a
 * ParserException's callback collections. Any other kind handles a gallery UI action according to
 * a power command. The three Object fields are cast differently per kind, so the constructor
 * arguments must match the kind.
 */
package app.dispatch3;

import java.util.concurrent.Executor;

import app.camera.CaptureCallback;
import app.feature.PowerCommand;
import app.feature.UiAction;
import parser.ParserException;

import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;

public final class GalleryActionTask implements Runnable {

    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final int kind;


    public GalleryActionTask(int kind, Object activity, Object action, Object power) {
        this.kind = kind;
        this.target = activity;
        this.arg1 = action;
        this.arg2 = power;
    }

    @Override
    public final void run() {
        Object arg2, arg1, target;

        switch (kind) {
            case 0:
                target = this.target;
                arg1 = this.arg1;
                arg2 = this.arg2;

                ParserException this$0 = (ParserException) target;
                Executor executor = (Executor) arg1;
                CaptureCallback listener = (CaptureCallback) arg2;

                ParserException.Callbacks callbacks = this$0.captureCallbacks;
                // The listener goes into both the list and the executor map keyed by it;
                // ListenerRemovalTask takes it out of both.
                callbacks.listeners.add(listener);
                callbacks.executors.put(listener, executor);
                return;
            default:
                target = this.target;
                arg1 = this.arg1;
                arg2 = this.arg2;

                GalleryActivity gallery = (GalleryActivity) target;
                UiAction menu = (UiAction) arg1;
                PowerCommand isUsingDeviceToCall = (PowerCommand) arg2;
                gallery.getClass();
                // VIDEO actions are ignored entirely.
                if (menu != UiAction.VIDEO) {
                    // Cases match enum ordinals, so reordering UiAction changes which action runs.
                    // Each handled case logs event code 4 with a name before acting.
                    switch (menu.ordinal()) {
                        case 4:
                            gallery.logEvent(4, "SHARE");
                            // Share is always logged, but the image is shared only when the
                            // command is RUN.
                            if (isUsingDeviceToCall == PowerCommand.RUN) {
                                gallery.shareCurrentImage();
                                return;
                            }
                            return;
                        case 32:
                            gallery.logEvent(4, "PREV_PAGE");
                            // TRUE moves to the previous page and FALSE (below) to the next.
                            gallery.movePage(Boolean.TRUE);
                            return;
                        case 33:
                            gallery.logEvent(4, "NEXT_PAGE");
                            gallery.movePage(Boolean.FALSE);
                            return;
                        case 35:
                            gallery.logEvent(4, "DELETE_GALLERY_IMAGE");
                            gallery.deleteCurrentImage();
                            return;
                        case 36:
                            gallery.logEvent(4, "DELETE_ALL");
                            gallery.deleteAllImages();
                            return;
                        // Any other ordinal does nothing and logs nothing.
                        default:
                            return;
                    }
                }
                return;
        }


    }



}
