package reset.password;

import c.s_2;

import j3.w0_2;

import tuat.kr.sullivan.view.ui.intro.reset.ResetPasswordFragment;

/**
 * 비밀번호 재설정 화면 뒤로 가기 이벤트
 */
public final class ResetPasswordBackCallback extends s_2 {

    public final ResetPasswordFragment fragment;

    /**
     * The base constructor is passed true. The fragment is kept for a().
     */
    public ResetPasswordBackCallback(ResetPasswordFragment ref) {
        super(true);
        this.fragment = ref;
    }

    @Override
    public void a() {
        // This reads fragment.view when back is pressed, not when the callback is built.
        w0_2.b(fragment.view).p();
    }
}
