/*
 * Displays the my-page account summary, with remaining PDF quota and donation count, links to the
 * account and policy screens, and a button to donate quota. Quota data comes from
 * QuotaPresenter.loadQuotaStatus through the QuotaView callbacks into showQuotaStatus. That method
 * stores it in the quota field and redraws through updateQuotaView. When quota is already set,
 * onActivityCreated redraws from it instead of reloading. A successful donation returns through
 * showQuotaDonated, which starts another load. onViewCreated must run first so that binding is set
 * and the view is registered.
 */
package tuat.kr.sullivan.view.ui.my.page.info;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import account.AccountInfoConfirmListener;
import account.AccountInfoViewUpdater;
import account.DialogDismissListener;
import account.QuotaPresenter;
import account.QuotaView;

import com.google.gson.Gson;

import app.ui.WebFormFragment;

import androidx.navigation.fragment.NavHostFragment;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.databinding.ProgressPanelBindingBase;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.PostSignIn;
import tuat.kr.sullivan.data.restful.model.QuotaData;
import tuat.kr.sullivan.data.restful.model.QuotaStatus;
import tuat.kr.sullivan.view.ui.my.page.MyPageActivity;

public class AccountInfoFragment extends WebFormFragment implements QuotaView, View.OnClickListener {

    public static final int DEFAULT_STATE = 0;

    public ProgressPanelBindingBase binding;

    public QuotaPresenter viewModel;
    public QuotaStatus quota = null;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public final int getLayoutId() {
        return tuat.kr.sullivan.R.layout.f_account_info;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final ViewModel createViewModel() {
        return viewModel = ViewModelProviders.of(this, viewModelFactory).get(QuotaPresenter.class);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        postPayload(0, "MY_PAGE_INFO");

        // The points text is always filled with 0 here, and nothing else in this class changes it.
        binding.textView3.setText(getString(R.string.text_my_page_point, 0));

        // A cached status is redrawn at once. Otherwise the loading indicator is turned on and a
        // fetch is started.
        if (quota == null) {
            setLoading(true);
            viewModel.loadQuotaStatus();
        } else {
            updateQuotaView();
        }
    }

    @Override
    public final void showError(String message) {
        showMessage(message);
    }

    @Override
    public final void showFailure() {
        // Treats a failed load as fatal for this screen, so the host activity closes through
        // finishWithFinishFlag.
        MyPageActivity parent = (MyPageActivity) requireActivity();
        parent.finishWithFinishFlag();
    }

    @Override
    public final void setLoading(boolean visible) {
        if (activity != null) {
            activity.runOnUiThread(new AccountInfoViewUpdater(this, visible));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (ProgressPanelBindingBase) super.binding;

        binding.actionButton.setOnClickListener(this);
        // The donation button starts selected. One click listener serves it and both text links,
        // and onClick tells them apart by view id.
        binding.actionButton.setSelected(true);

        binding.textView1.setOnClickListener(this);
        binding.textView4.setOnClickListener(this);

        binding.actionButton.setText(getString(R.string.text_quota) + " " + getString(R.string.text_pdf_quota_donation));

        viewModel.setView(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == tuat.kr.sullivan.R.id.btnQuotaDonation) {
            try {
                // The checks run in order. An earlier donation always wins, then the zero-quota
                // test opens the dialog, and any other state shows the disable message.
                if (viewModel.hasDonated) {
                    showError(R.string.text_pdf_quota_donation_already);
                } else if (viewModel.maxQuota == (viewModel.maxQuota - viewModel.quota)) {
                    // true only while quota is zero
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), tuat.kr.sullivan.R.style.dialogAlertTheme);
                    // The dialog can be cancelled. OK is handled by AccountInfoConfirmListener
                    // with this fragment, and Cancel by DialogDismissListener.
                    alertDialogBuilder
                            .setMessage(R.string.text_pdf_quota_donation_popup)
                            .setCancelable(true)
                            .setPositiveButton(android.R.string.ok,
                                    new AccountInfoConfirmListener(this)
                            )
                            .setNegativeButton(android.R.string.cancel,
                                    new DialogDismissListener());
                    alertDialogBuilder.show();
                } else {
                    showError(R.string.text_pdf_quota_donation_disable);
                }
            } catch (Exception e) {
                e.toString();
                showError(tuat.kr.sullivan.R.string.error_result);
            }
        } else if (id == tuat.kr.sullivan.R.id.tvAccount) {
            // Both links use navigation actions declared for this fragment, with no arguments.
            NavHostFragment.findNavController(this).navigate(R.id.action_accountInfoFragment_to_accountFragment, null);
        } else if (id == tuat.kr.sullivan.R.id.tvPolicy) {
            NavHostFragment.findNavController(this).navigate(R.id.action_accountInfoFragment_to_policyFragment, null);
        }
    }

    public final void requestDonation() {
        try {
            // Wraps the presenter's language in a PostSignIn, serialises it with Gson, and sends
            // it as a UTF-8 application/json body. Any exception, including one during
            // serialisation, ends in the generic error message.
            PostSignIn body = new PostSignIn(viewModel.getLanguage());
            Gson gson = new Gson();
            String convertText = gson.toJson(body);
            RequestBody requestBody = RequestBody.create(convertText, MediaType.get("application/json; charset=utf-8"));

            viewModel.donateQuota(requestBody);
        } catch (Exception e) {
            e.toString();
            showError(tuat.kr.sullivan.R.string.error_result);
        }
    }

    @Override
    public final void showQuotaDonated() {
        try {
            showError(tuat.kr.sullivan.R.string.text_pdf_quota_donation_success);

            // After a donation the status is fetched again so the counts refresh, and the host
            // MyPageActivity's usedQuota flag is set.
            setLoading(true);
            viewModel.loadQuotaStatus();
            ((MyPageActivity) activity).usedQuota = true;
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * The counts default to 0, so when quota is null or a nested getter throws, the finally block
     * still writes every text.
     */
    public final void updateQuotaView() {
        int count = 0, total = 0, donationCount = 0;

        try {
            QuotaData quota = this.quota.getQuota();
            total = quota.getLimit();
            // Remaining is the limit minus the used count, clamped at 0. A limit of 10 with a
            // count of 12 gives -2, which is shown as 0 of 10.
            count = total - quota.getCount();
            if (count < 0) {
                count = 0;
            }
            // Read last, so a failure in the quota part leaves donationCount at 0 even when donate
            // data exists.
            donationCount = this.quota.getDonate().getCount();
        } catch (Exception e) {
            e.toString();
        } finally {
            binding.textView5.setText(getString(R.string.text_my_page_quota, count, total));
            binding.textView2.setText(getString(R.string.text_quota) + " " + getString(R.string.text_my_page_donation, donationCount));

            // Picks the donate icon by night mode: ic_donate_black in light mode and ic_donate in
            // dark mode. An undefined mode leaves the current icon.
            switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_NO:
                    binding.textView2.setCompoundDrawablesWithIntrinsicBounds(tuat.kr.sullivan.R.drawable.ic_donate_black, 0, 0,0);
                    break;

                case Configuration.UI_MODE_NIGHT_YES:
                    binding.textView2.setCompoundDrawablesWithIntrinsicBounds(tuat.kr.sullivan.R.drawable.ic_donate, 0, 0, 0);
                    break;
            }
        }
    }

    @Override
    public final void showQuotaStatus(QuotaStatus status) {
        status.toString();

        try {
            // Keeps the status so that onActivityCreated can redraw from it later without another
            // fetch.
            this.quota = status;
        } catch (Exception e) {
            e.toString();
        } finally {
            updateQuotaView();
        }
    }
}
