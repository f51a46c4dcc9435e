package reset.password;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.Navigation;

import tuat.kr.sullivan.view.ui.intro.reset.ResetPasswordFragment;

/**
 * 비밀번호 재설정 화면 뒤로 가기 이벤트
 */
public final class ResetPasswordBackCallback extends OnBackPressedCallback {

    public final ResetPasswordFragment fragment;

    /**
     * The base constructor is passed true. The fragment is kept for a().
     */
    public ResetPasswordBackCallback(ResetPasswordFragment ref) {
        super(true);
        this.fragment = ref;
    }

    @Override
    public void handleOnBackPressed() {
        // This reads the fragment's view when back is pressed, not when the callback is built.
        Navigation.findNavController(fragment.getView()).popBackStack();
    }
}
