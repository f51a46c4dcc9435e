/*
 * Finishes a withdrawal once a Play services task completes. On success it signs out of Firebase
 * Auth, then clears the stored account info and calls finishWithData on the hosting activity.
 */
package account.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.my.page.MyPageActivity;
import tuat.kr.sullivan.view.ui.my.page.account.AccountFragment;

public final class WithdrawCompleteListener implements OnCompleteListener {

    public final AccountFragment fragment;
    public final FirebaseUser user;

    public WithdrawCompleteListener(AccountFragment fragment, FirebaseUser user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public final void onComplete(Task task) {
        try {
            // The sign-out runs only on success; any exception from it is caught and dropped.
            if(task.isSuccessful()) {
                FirebaseAuth.getInstance().signOut();
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            fragment.showError(R.string.text_withdraw_success);
            fragment.viewModel.clearAccountInfo();
            ((MyPageActivity) fragment.requireActivity()).finishWithData();
        }
    }
}
