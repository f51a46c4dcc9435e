package tuat.kr.sullivan.view.ui.help.guidemenu;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.r0_2;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.HelpModeAdapter;

import app.ui.WebFormFragment;

import java.util.ArrayList;

import app.model.GuideModel;

import app.databinding.RecyclerBaseBinding2;

import guide.GuideMenuViewModel;

import tuat.kr.sullivan.R;

/**
 * Lists the mode guides from the view model in a vertical RecyclerView.
 */
public class HelpGuideMenuFragment extends WebFormFragment {
    public s0_2.b_2 viewModelFactory;
    public RecyclerBaseBinding2 binding;
    public GuideMenuViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final int getVariableId() {
        return R.layout.f_help_guide_menu;
    }

    @Override
    public final r0_2 createViewModel() {
        return viewModel = u0_2.a(this, viewModelFactory).a(GuideMenuViewModel.class);
    }

    @Override
    public final void V(Bundle savedInstanceState) {
        T = true;
        z0(true);
        // Reports this screen as "HELP_MODE".
        postPayload(0, "HELP_MODE");

        // binding must already be set by onViewCreated, or this access fails.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setNestedScrollingEnabled(false);

        // The adapter takes the view model's list as is, so the guides must be filled before this
        // point.
        ArrayList<GuideModel> models = viewModel.guides;
        HelpModeAdapter helpAdapter = new HelpModeAdapter(models);
        binding.recyclerView.setAdapter(helpAdapter);
    }

    @Override
    public final void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        binding = (RecyclerBaseBinding2) viewDataBinding;
    }
}
