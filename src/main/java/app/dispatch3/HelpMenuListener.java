package app.dispatch3;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.adapter.ItemClickListener;
import app.model.ListModel;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailFragment;
import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailViewModel;
import tuat.kr.sullivan.view.ui.my.page.policy.PolicyFragment;

/**
 * A row tap of a menu list; the kind picks the screen: 5 is the policy list, whose row opens the
 * policy's page in the detail screen (argument data1, the page's address); 3 is a how-to-use row's
 * translate button.
 */
public final class HelpMenuListener implements ItemClickListener {

    public final Object target;
    public final int kind;

    public HelpMenuListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(View view, int position) {
        if (kind == 5) {
            PolicyFragment fragment = (PolicyFragment) target;
            ListModel model = fragment.adapter.items.get(position);
            Bundle arguments = new Bundle();
            arguments.putString("data1", fragment.viewModel.getPolicyUrl(model.policy));
            NavHostFragment.findNavController(fragment).navigate(R.id.action_policyFragment_to_policyDetailFragment, arguments);
        } else if (kind == 3) {
            HowToUseDetailFragment fragment = (HowToUseDetailFragment) target;
            HowToUseDetailViewModel viewModel = fragment.viewModel11;
            // With the model on the device, the row's text goes to languageCode, which loadResult
            // follows to translate it; else the download starts and the page says when it is ready.
            if (viewModel.isLoading.getValue()) {
                viewModel.languageCode.setValue(fragment.adapter.items.get(position).getMessage());
            } else {
                viewModel.downloadLanguageModel();
                fragment.initialized = true;
                fragment.showMessage(R.string.text_help_how_to_use_download);
            }
        }
    }
}
