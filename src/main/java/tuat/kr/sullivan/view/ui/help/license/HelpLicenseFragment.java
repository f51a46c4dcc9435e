package tuat.kr.sullivan.view.ui.help.license;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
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
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final int getVariableId() {
        return R.layout.f_help_license;
    }

    @Override
    public final ViewModel createViewModel() {
        // Kept in a field because V passes its licenseList straight to the adapter.
        viewModel12 = ViewModelProviders.of(this, viewModelFactory).get(LicenseLoader.class);
        return viewModel12;

    }

    @Override
    public final void V(Bundle savedInstanceState) {
        T = true;
        z0(true);
        postPayload(0, "HELP_LICENSE");

        binding11.recyclerView.setLayoutManager(new LinearLayoutManager(E(), RecyclerView.VERTICAL, false));
        // Not fixed size: changes to the list may resize the RecyclerView.
        binding11.recyclerView.setHasFixedSize(false);
        // With nested scrolling off, the list passes no scroll events to a scrolling parent.
        binding11.recyclerView.setNestedScrollingEnabled(false);
        LicenseAdapter adapter = new LicenseAdapter(C(), viewModel12.licenseList);
        binding11.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void l0(Bundle savedInstanceState, View rootView) {
        super.l0(savedInstanceState, rootView);
        // V dereferences binding11, so this cast must have run before V does.
        binding11 = (AbstractRecyclerBinding2) binding;
    }
}
