/*
 * Shows the policy list. A view model obtained through the injected factory supplies the policies,
 * and a recycler view with a linear layout displays them. createViewModel stores the view model
 * and onViewCreated caches the typed binding, and onActivityCreated relies on both when it wires
 * up the list.
 */
package tuat.kr.sullivan.view.ui.my.page.policy;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.HelpMenuAdapter2;

import app.ui.WebFormFragment;

import app.databinding.RecyclerContentBinding;

import app.dispatch3.HelpMenuListener;

import policy.PolicyViewModel;

import tuat.kr.sullivan.R;

public class PolicyFragment extends WebFormFragment {

    public static final int DEFAULT_VALUE = 0;
    public PolicyViewModel viewModel;
    public RecyclerContentBinding binding;

    public ViewModelProvider.Factory viewModelFactory;
    public HelpMenuAdapter2 adapter;

    @Override
    public final int getVariableId() {
        return DEFAULT_VALUE;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.f_policy;
    }

    @Override
    public final ViewModel createViewModel() {
        // The provider is scoped to this fragment, so the same PolicyViewModel comes back across
        // configuration changes. viewModelFactory must be set before this runs.
        ViewModelProvider provider = ViewModelProviders.of(this, viewModelFactory);
        viewModel = provider.get(PolicyViewModel.class);
        return viewModel;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (RecyclerContentBinding) super.binding;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);
        postPayload(0, "MY_PAGE_POLICY");

        // Any failure here is swallowed, which leaves the screen without a list rather than
        // crashing.
        try {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.recyclerView.setHasFixedSize(false);

            // Every tap on the list goes to the HelpMenuListener built with this fragment and 5.
            adapter = new HelpMenuAdapter2(viewModel.getPolicies(), new HelpMenuListener(this, 5));
            binding.recyclerView.setAdapter(adapter);

        } catch (Exception e) {
            e.toString();
        }
    }
}
