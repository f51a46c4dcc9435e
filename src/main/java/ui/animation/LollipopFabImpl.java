/*
 * Drives a floating action button's elevation and translationZ on Lollipop and later. On API 21
 * exactly, i() sets both values by hand from the button's enabled, pressed, focused and hovered
 * state. j() builds a StateListAnimator and installs it on the button only while the button still
 * holds the animator last stored in stateListAnimator, so an animator set elsewhere is left in
 * place. f() sizes the padding rect, and shouldApplyPadding() is true in the cases where f()
 * either defers to the superclass or computes an inset.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.d_2;

import java.util.ArrayList;

public final class LollipopFabImpl extends d_2 {
    public StateListAnimator stateListAnimator;

    protected LollipopFabImpl() {
        super(null, null);
    }

    @Override
    public final float e() {
        return q.getElevation();
    }

    @Override
    public final void f(Rect rect) {
        boolean usesCompatPadding = ((FloatingActionButton.b_2) r).this$0.x;
        FloatingActionButton fab = q;
        if (usesCompatPadding) {
            super.f(rect);
            return;
        }
        int i = 0;
        boolean ensureMinSize = b;
        // The inset is half the negated size: a size of -40 gives 20 on every side. Otherwise all
        // four sides stay 0.
        if (ensureMinSize && fab.getSizeDimension() < 0) {
            i = (0 - fab.getSizeDimension()) / 2;
        }
        rect.set(i, i, i, i);
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h() {
        n();
        // Always ends in a NullPointerException.
        throw null;
    }

    @Override
    public final void i(int[] state) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            FloatingActionButton fab = q;
            if (fab.isEnabled()) {
                fab.setElevation(d);
                // Pressed takes priority and uses translationZ f. Focus or hover uses e.
                if (fab.isPressed()) {
                    fab.setTranslationZ(f);
                    return;
                } else if (fab.isFocused() || fab.isHovered()) {
                    fab.setTranslationZ(e);
                    return;
                }
            } else {
                fab.setElevation(0.0f);
            }
            // Reached when the button is disabled, or enabled but not pressed, focused or hovered.
            fab.setTranslationZ(0.0f);
        }
    }

    @Override
    public final void j(float elevation, float translationZ, float pressedTranslationZ) {
        int sdk = Build.VERSION.SDK_INT;
        FloatingActionButton fab = q;
        if (sdk == 21) {
            fab.refreshDrawableState();
        } else if (fab.getStateListAnimator() == stateListAnimator) {
            StateListAnimator animator = new StateListAnimator();
            AnimatorSet firstSet = createElevationAnimator(elevation, pressedTranslationZ);
            // State C pairs elevation with pressedTranslationZ. States D, E and F pair it with
            // translationZ.
            animator.addState(d_2.C, firstSet);
            AnimatorSet secondSet = createElevationAnimator(elevation, translationZ);
            animator.addState(d_2.D, secondSet);
            AnimatorSet thirdSet = createElevationAnimator(elevation, translationZ);
            animator.addState(d_2.E, thirdSet);
            AnimatorSet fourthSet = createElevationAnimator(elevation, translationZ);
            animator.addState(d_2.F, fourthSet);
            // State G runs in sequence. Elevation is set at once, then translationZ moves to 0
            // over 100 ms. On API 22 to 24, an extra 100 ms step holding the current translationZ
            // comes first.
            AnimatorSet sequence = new AnimatorSet();
            ArrayList animators = new ArrayList();
            animators.add(ObjectAnimator.ofFloat(fab, "elevation", new float[]{elevation}).setDuration(0L));
            if (sdk >= 22 && sdk <= 24) {
                animators.add(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, new float[]{fab.getTranslationZ()}).setDuration(100L));
            }
            animators.add(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, new float[]{0.0f}).setDuration(100L));
            sequence.playSequentially((Animator[]) animators.toArray(new Animator[0]));
            sequence.setInterpolator(d_2.x);
            animator.addState(d_2.G, sequence);
            // State H brings both elevation and translationZ to 0.
            AnimatorSet restSet = createElevationAnimator(0.0f, 0.0f);
            animator.addState(d_2.H, restSet);
            // Storing the animator before installing it lets the next j() call recognise it on the
            // button and rebuild it.
            this.stateListAnimator = animator;
            fab.setStateListAnimator(animator);
        }
        if (shouldApplyPadding()) {
            n();
            // Always ends in a NullPointerException.
            throw null;
        }
    }

    @Override
    public final void l() {
    }

    @Override
    public final void m() {
    }

    /**
     * Plays an instant elevation change together with a 100 ms translationZ animation, both using
     * the interpolator d_2.x.
     */
    public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet set = new AnimatorSet();
        float[] elevations = {elevation};
        FloatingActionButton fab = q;
        set.play(ObjectAnimator.ofFloat(fab, "elevation", elevations).setDuration(0L)).with(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, new float[]{translationZ}).setDuration(100L));
        set.setInterpolator(d_2.x);
        return set;
    }

    public final boolean shouldApplyPadding() {
        return ((FloatingActionButton.b_2) r).this$0.x || (b && q.getSizeDimension() < 0);
    }
}
