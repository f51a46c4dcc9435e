/*
 * Performs one of three deferred actions selected by kind: 0 closes the target, 1 passes a
 * LyricsView to its static b method, and any other value makes the NoteActivity overlay visible.
 */
package app.camera.capture;

import android.view.View;

import com.skt.nugu.sdk.platform.android.ux.template.view.media.LyricsView;

import tuat.kr.sullivan.view.ui.note.NoteActivity;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every Throwable, checked or not, leaves run unchanged through sneakyThrow, because
        // Runnable.run cannot declare checked exceptions.
        try {
            int type = kind;
            Object sink = target;
            if (type == 0) {
                ((c0.u1_2) sink).close();
            } else if (type != 1) {
                NoteActivity activity = (NoteActivity) sink;
                activity.binding.overlayView.setVisibility(View.VISIBLE);
            } else {
                LyricsView.b((LyricsView) sink);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
