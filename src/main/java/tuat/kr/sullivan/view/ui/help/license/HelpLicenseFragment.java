/*
 * Shows the license list as a vertical RecyclerView among the help screens. createViewModel
 * obtains the LicenseLoader through viewModelFactory and keeps it in viewModel12. onViewCreated
 * narrows the base binding to binding11. onActivityCreated then builds a LicenseAdapter over
 * viewModel12.licenses and attaches it. Android runs onViewCreated before onActivityCreated, so
 * binding11 is set by the time the adapter is attached.
 */
package tuat.kr.sullivan.view.ui.help.license;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LicenseAdapter;
import app.ui.WebFormFragment;
import app.databinding.AbstractRecyclerBinding2;
import help.license.LicenseLoader;

import tuat.kr.sullivan.R;

public class HelpLicenseFragment extends WebFormFragment {

    public AbstractRecyclerBinding2 binding11;

    public LicenseLoader viewModel12;
    /**
     * Has to be assigned before createViewModel runs, because that method builds viewModel12
     * through it.
     */
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public final int getLayoutId() {
        return R.layout.f_help_license;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final ViewModel createViewModel() {
        // Kept in a field because onActivityCreated passes its licenses straight to the adapter.
        viewModel12 = new ViewModelProvider(this, viewModelFactory).get(LicenseLoader.class);
        return viewModel12;

    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        postPayload(0, "HELP_LICENSE");

        binding11.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // The list is not treated as fixed-size, so it can resize with the number of license rows.
        // Nested scrolling is switched off so the list does not join a parent's nested scroll.
        binding11.recyclerView.setHasFixedSize(false);
        binding11.recyclerView.setNestedScrollingEnabled(false);
        LicenseAdapter adapter = new LicenseAdapter(requireActivity(), viewModel12.licenses);
        binding11.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // onActivityCreated dereferences binding11, so this cast must have run before it does.
        binding11 = (AbstractRecyclerBinding2) binding;
    }
}
