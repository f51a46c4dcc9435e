package app.intro;

import c.s_2;

import j3.w0_2;

import tuat.kr.sullivan.view.ui.intro.fourth.IntroFourthFragment;

/**
 * Holds the fragment whose view is used to navigate back; the base receives true.
 */
public final class IntroFourthBackCallback extends s_2 {
    public final IntroFourthFragment fragment;

    public IntroFourthBackCallback(IntroFourthFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    // Navigates back using the navigation controller of the fragment's view.
    @Override
    public final void a() {
        w0_2.b(this.fragment.V).p();
    }
}
