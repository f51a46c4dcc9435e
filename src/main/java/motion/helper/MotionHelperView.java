/*
 * Reads the onShow and onHide flags from layout attributes and records a progress value. The
 * override of i stores only those two booleans. setProgress stores the value and then works on the
 * parent: it resolves views by id from a ConstraintLayout parent when b is positive, and otherwise
 * iterates the parent's children.
 */
package motion.helper;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.a_2;

import layout.MotionLayoutAttrs;

public final class MotionHelperView extends a_2 implements MotionController.MotionProgressListener {

    public boolean animateOnHide;

    public boolean animateOnShow;

    public View[] referencedViews;
    public float progress;

    @Override
    public final void onMotionStart() {
        // Do nothing
    }

    @Override
    public final void onMotionEnd() {
        // Do nothing
    }

    public float getProgress() {
        return this.progress;
    }

    @Override
    public final void i(AttributeSet attrs) {
        super.i(attrs);

        // With null attrs both flags keep their current values.
        if (null != attrs) {
            final TypedArray arr = this.getContext()
                    .obtainStyledAttributes(attrs, MotionLayoutAttrs.MotionHelper);

            int attr;
            for (int i = 0, x = arr.getIndexCount(); i < x; i++) {

                attr = arr.getIndex(i);
                if (attr == MotionLayoutAttrs.MotionHelper_onShow) {

                    // Each flag's current value serves as the default, so an absent attribute
                    // changes nothing.
                    this.animateOnShow = arr.getBoolean(attr, this.animateOnShow);
                } else if (attr == MotionLayoutAttrs.MotionHelper_onHide) {

                    this.animateOnHide = arr.getBoolean(attr, this.animateOnHide);
                }
            }

            arr.recycle();
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;

        // With a positive b the parent is cast to ConstraintLayout, so any other parent type
        // throws ClassCastException.
        if (this.b > 0) {
            final ConstraintLayout parent = (ConstraintLayout)this.getParent();

            // u is reallocated only when it is missing or its length differs from b, so repeated
            // calls with the same count reuse it.
            if ((null == this.u)
                    || (this.u.length != this.b)) {
                this.u = new View[this.b];
            }

            for (int i = 0, x = this.b, id; i < x; i++) {
                id = this.a[i];
                // Slot i holds parent.a's entry for id a[i], so u keeps the order of a.
                this.u[i] = parent.a.get(id);
            }

            this.referencedViews = this.u;
            for (View view : this.referencedViews) {
            }
            return;
        }

        {
            final ViewGroup parent = (ViewGroup)this.getParent();
            for (int i = 0, x = parent.getChildCount(); i < x; i++) {
                final View view = parent.getChildAt(i);

                if (view instanceof MotionHelperView) {
                }
            }

        }
    }

    protected MotionHelperView() {
        super(null);
    }
}
