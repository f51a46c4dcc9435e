/*
 * Shows the account screen of the my-page flow: a vertical list of account items built by the
 * presenter, plus sign-out and account-deletion actions that end by handing control back to
 * MyPageActivity. createViewModel stores the AccountPresenter from the injected factory in
 * viewModel. onViewCreated then casts the inflated binding and registers this fragment as the
 * presenter's view. onActivityCreated, which Android calls after onViewCreated, fills the list, so
 * binding and viewModel must already be set by then. Loading-state changes are posted to the host
 * activity's UI thread.
 */
package tuat.kr.sullivan.view.ui.my.page.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import account.listeners.AccountPresenter;
import account.listeners.AccountView;
import account.listeners.VisibilityRunnable;
import account.listeners.WithdrawCompleteListener;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;

import app.ui.WebFormFragment;
import app.ui.glue.ActivityCallbacks;

import app.credentials.callback.AccountPrefHandler;

import java.util.ArrayList;

import javax.inject.Inject;

import app.model.ListModel;

import app.adapter.HelpMenuAdapter;

import app.databinding.AccountBinding;


import tuat.kr.sullivan.view.ui.my.page.MyPageActivity;

public class AccountFragment extends WebFormFragment implements AccountView {

    public static final int DEFAULT_VALUE = 0;

    public HelpMenuAdapter adapter;
    public AccountBinding binding;
    public AccountPresenter viewModel;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public final int getLayoutId() {
        return tuat.kr.sullivan.R.layout.f_account;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final ViewModel createViewModel() {
        // Caches the presenter in viewModel as well as returning it, because the other methods
        // read that field instead of asking the provider again.
        return viewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountPresenter.class);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        postPayload(0, "MY_PAGE_ACCOUNT");

        try {
            // Uses a top-to-bottom, non-reversed list, and setHasFixedSize(false) lets the list
            // resize as its content changes.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
            binding.recyclerView.setHasFixedSize(false);

            ArrayList<ListModel> items = viewModel.buildAccountInfoItems();
            for (ListModel item : items) {
                item.toString();
            }

            items = viewModel.buildAccountInfoItems();
            // Pairs the presenter's items with an AccountPrefHandler bound to this fragment. If
            // building the list throws, the exception is caught and the list is left without an
            // adapter instead of crashing the screen.
            adapter = new HelpMenuAdapter(items,
                    new AccountPrefHandler(this));
            binding.recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void showError(String message) {
        showMessage(message);
    }

    @Override
    public final void setLoading(boolean visible) {
        if (activity != null) {
            // Posts the change to the UI thread so callers on other threads can toggle the loading
            // indicator. While the fragment has no activity, the request is dropped.
            activity.runOnUiThread(new VisibilityRunnable(0, this, visible));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Narrows the base binding to AccountBinding so the list and progress bar are reachable.
        // It must be set before onActivityCreated runs and before any VisibilityAnimationListener
        // reads it.
        binding = (AccountBinding)super.binding;

        viewModel.setView(this);
    }

    @Override
    public final void onLogout() {
        try {
            // Signs out of Firebase, deletes the messaging token, then signs out of the Google
            // client. That last step is asynchronous, and its completion goes to
            // ActivityCallbacks.
            FirebaseAuth.getInstance().signOut();

            FirebaseMessaging.getInstance().deleteToken();

            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
            GoogleSignIn.getClient(activity, options).signOut().addOnCompleteListener(new ActivityCallbacks(this));
        } catch (Exception e) {
            // On any failure, the presenter's account info is cleared and the activity closes
            // through finishWithData without waiting for the Google sign-out.
            e.toString();
            viewModel.clearAccountInfo();

            MyPageActivity parent = (MyPageActivity) requireActivity();
            parent.finishWithData();
        }
    }

    @Override
    public final void onWithdraw() {
        // errorMessage stays null unless the catch sets it, so the finally block shows a message
        // only after a failure.
        String errorMessage = null;
        try {
            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            if (user != null) {
                // withdraw the signed-in user
                // Deletion completes asynchronously, and WithdrawCompleteListener handles its
                // result.
                user.delete().addOnCompleteListener(new WithdrawCompleteListener(this, user));
            } else {
                // With no signed-in Firebase user there is nothing to delete, so the success text
                // is shown and the same clear-and-finish path runs at once.
                showError(tuat.kr.sullivan.R.string.text_withdraw_success);
                viewModel.clearAccountInfo();
                MyPageActivity parent = (MyPageActivity) requireActivity();
                parent.finishWithData();
            }
        } catch (Exception e) {
            e.toString();
            errorMessage = getString(tuat.kr.sullivan.R.string.error_result);
        } finally {
            if (!TextUtils.isEmpty(errorMessage)) {
                showError(errorMessage);
            }
        }
    }
}
