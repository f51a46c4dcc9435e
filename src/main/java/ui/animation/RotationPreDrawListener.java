/*
 * Before each draw, reads the rotation of the wrapped object's q view. It copies that rotation
 * into j and calls m() only when the rotation changed. Returning true lets the draw proceed.
 */
package ui.animation;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

public final class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final d_2 fab;

    public RotationPreDrawListener(d_2 fab) {
        this.fab = fab;
    }

    @Override
    public final boolean onPreDraw() {
        d_2 fab = this.fab;
        float rotation = fab.q.getRotation();
        if (fab.j != rotation) {
            fab.j = rotation;
            fab.m();
        }
        return true;
    }
}
