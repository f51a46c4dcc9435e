package tuat.kr.sullivan.view.ui.community.menu;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.r0_2;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.HelpMenuAdapter;

import app.ui.WebFormFragment;

import app.auth.email.MultiCallbackAdapter;

import app.databinding.RecyclerListBaseBinding;

import viewmodel.CommunityMenuViewModel;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.community.CommunityActivity;

public class CommunityMenuFragment extends WebFormFragment {

    public static final int ZERO = 0;

    public RecyclerListBaseBinding binding;

    public s0_2.b_2 viewModelFactory;
    public CommunityMenuViewModel viewModel;
    public HelpMenuAdapter adapter;

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.f_community_menu;
    }

    @Override
    public final r0_2 createViewModel() {
        // The returned view model is also kept in the viewModel field, which V reads for its
        // items, so this must run before V.
        return viewModel = u0_2.a(this, viewModelFactory).a(CommunityMenuViewModel.class);
    }

    @Override
    public final void V(Bundle savedInstanceState) {

        T = true;
        z0(true);
        postPayload(ZERO, "COMMUNITY_MENU");

        // Any failure in this block, such as a host that is not a CommunityActivity, is swallowed
        // and leaves the list without an adapter.
        try {

            RecyclerView.LayoutManager layoutManager;
            // Grid with three columns in dual mode, a plain list otherwise
            if (((CommunityActivity) C()).dual) {
                E();
                layoutManager = new GridLayoutManager(3);
            }
            else {
                E();
                layoutManager = new LinearLayoutManager(1);
            }
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setHasFixedSize(false);

            adapter = new HelpMenuAdapter(activity, viewModel.items, false, new MultiCallbackAdapter(this));
            binding.recyclerView.setAdapter(adapter);

        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onViewCreated(Bundle savedInstanceState, final View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
        // Cast after super so the base class has inflated the binding; a layout whose binding is
        // not RecyclerListBaseBinding throws here.
        binding = (RecyclerListBaseBinding) viewDataBinding;
    }

}
