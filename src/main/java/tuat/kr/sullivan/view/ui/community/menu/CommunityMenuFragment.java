/*
 * Shows the community menu as a RecyclerView filled from the presenter's item list, laid out as a
 * three-column grid or as a vertical list depending on the host activity. onViewCreated stores the
 * typed binding, and onActivityCreated uses it together with viewModel, which createViewModel
 * assigns. The adapter reports back through a MultiCallbackAdapter that wraps this fragment.
 */
package tuat.kr.sullivan.view.ui.community.menu;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HelpMenuAdapter3;

import app.ui.WebFormFragment;

import app.auth.email.MultiCallbackAdapter;

import app.databinding.RecyclerListBaseBinding;

import app.ui.glue.CommunityMenuPresenter;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.community.CommunityActivity;

public class CommunityMenuFragment extends WebFormFragment {

    public static final int ZERO = 0;

    /**
     * The base class's binding cast to the list layout type; it stays null until onViewCreated
     * runs.
     */
    public RecyclerListBaseBinding binding;

    public ViewModelProvider.Factory viewModelFactory;
    public CommunityMenuPresenter viewModel;
    public HelpMenuAdapter3 adapter;
    /** Opens the hub's pages of the navigation graph (MultiCallbackAdapter's types 1 to 3). */
    public final CommunityNavigator navigator = new CommunityNavigator(this);

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.f_community_menu;
    }

    @Override
    public final ViewModel createViewModel() {
        // The presenter is kept in viewModel as well as returned, because onActivityCreated reads
        // its items list from that field.
        return viewModel = new ViewModelProvider(this, viewModelFactory).get(CommunityMenuPresenter.class);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        postPayload(ZERO, "COMMUNITY_MENU");

        // Any exception here, such as a host that is not a CommunityActivity, is swallowed, and
        // the list is left without an adapter.
        try {

            RecyclerView.LayoutManager layoutManager;
            // Grid with three columns in dual mode, a plain list otherwise
            if (((CommunityActivity) requireActivity()).isTablet) {
                requireContext();
                layoutManager = new GridLayoutManager(requireContext(), 3);
            }
            else {
                requireContext();
                layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
            }
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setHasFixedSize(false);

            // The adapter is handed the presenter's items list itself, not a copy made here.
            adapter = new HelpMenuAdapter3(activity, viewModel.items, false, new MultiCallbackAdapter(this));
            binding.recyclerView.setAdapter(adapter);

        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onViewCreated(final View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The fragment lifecycle runs this before onActivityCreated, so the list setup there finds
        // the binding already set.
        binding = (RecyclerListBaseBinding) super.binding;
    }

}
