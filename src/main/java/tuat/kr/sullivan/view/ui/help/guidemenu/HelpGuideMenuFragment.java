/*
 * Lists the help mode guides in a vertical RecyclerView. onViewCreated takes the base class's
 * binding, and onActivityCreated, which runs after it, posts the HELP_MODE payload and fills the
 * list from the view model's guides through a HelpModeAdapter.
 */
package tuat.kr.sullivan.view.ui.help.guidemenu;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.HelpModeAdapter;

import app.ui.WebFormFragment;

import app.databinding.RecyclerBaseBinding2;

import guidemenu.HelpGuideMenuViewModel;

import tuat.kr.sullivan.R;

public class HelpGuideMenuFragment extends WebFormFragment {
    public ViewModelProvider.Factory viewModelFactory;
    public RecyclerBaseBinding2 binding;
    public HelpGuideMenuViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.f_help_guide_menu;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final ViewModel createViewModel() {
        // Stores the view model so onActivityCreated can read its guides; viewModelFactory must be
        // set first.
        return viewModel = new ViewModelProvider(this, viewModelFactory).get(HelpGuideMenuViewModel.class);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        postPayload(0, "HELP_MODE");

        // binding is non-null here only because onViewCreated has already cast it; the list lays
        // out vertically and not reversed.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setNestedScrollingEnabled(false);

        // The adapter gets the view model's guides list as it stands when this runs.
        HelpModeAdapter helpAdapter = new HelpModeAdapter(viewModel.guides);
        binding.recyclerView.setAdapter(helpAdapter);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before onActivityCreated configures the list, which the fragment lifecycle
        // order provides.
        binding = (RecyclerBaseBinding2) super.binding;
    }
}
