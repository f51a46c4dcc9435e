/*
 * For kind 0 it clears the chosen language in a LanguageAdapter so that the default entry becomes
 * checked. For any other kind it acts on a MainActivity: it shows a quota message or opens the
 * donation dialog, then closes the drawers.
 */
package app.adapter;

import android.view.View;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;

import app.callbacks.MenuViewModel;

// Click handler shared by the language list's default entry (kind 0) and the main menu (any other kind).
public final class ResetLanguageClickListener implements View.OnClickListener {

    public final int kind;
    public final Object item;

    public ResetLanguageClickListener(final Object item, final int kind) {

        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {

            case 0: {
                resetLanguage();
                break;
            }
            default: {
                showDonation();
                break;
            }
        }
    }

    private void resetLanguage() {

        final LanguageAdapter adapter = (LanguageAdapter) item;

        try {

            // An empty code checks the default row and matches no locale row in
            // LanguageAdapter.getView.
            adapter.selectedLanguage = "";
        } catch (Exception e) {

            e.toString();
        } finally {

            adapter.notifyDataSetChanged();
        }
    }

    private void showDonation() {

        final MainActivity activity = (MainActivity) item;
        try {

            final MenuViewModel viewModel = activity.viewModel;
            // the dialog opens only while the used quota is zero
            final int resId = (viewModel.quotaFlag ? R.string.text_pdf_quota_donation_already : (viewModel.quotaTotal == (viewModel.quotaTotal - viewModel.quotaUsed)) ? 0 : R.string.text_pdf_quota_donation_disable);

            // E.g. a total of 10 with 0 used gives 10 == 10 and resId 0, so the dialog opens; with
            // 3 used, 7 != 10 picks the disable message, and a set quotaFlag always picks the
            // text_pdf_quota_donation_already message.
            if (resId != 0) {

                activity.showMessage(resId);
                return;
            }

            activity.showDonationDialog();

        } catch (Exception e) {

            e.toString();
            // Any failure, such as a null viewModel, shows the general error message instead.
            activity.showMessage(R.string.error_result);

        } finally {

            // Runs on every path, including the early return after a message.
            activity.binding.drawerLayout.closeDrawers();
        }
    }
}
