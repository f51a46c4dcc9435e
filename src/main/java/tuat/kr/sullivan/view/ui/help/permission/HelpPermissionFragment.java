/*
 * Shows the permission help list as a vertical RecyclerView. createViewModel keeps the
 * HelpPermissionPresenter in viewModel14. onViewCreated narrows the base binding to binding13.
 * onActivityCreated attaches a HelpModeAdapter built from viewModel14.permissionItems. Android
 * runs onViewCreated before onActivityCreated, so binding13 is set before the adapter is attached.
 */
package tuat.kr.sullivan.view.ui.help.permission;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HelpModeAdapter;
import app.ui.WebFormFragment;
import app.databinding.BaseRecyclerBinding;
import help2.HelpPermissionPresenter;

import tuat.kr.sullivan.R;

public class HelpPermissionFragment extends WebFormFragment {

    public BaseRecyclerBinding binding13;

    public HelpPermissionPresenter viewModel14;
    /**
     * Must be assigned before createViewModel runs, which builds viewModel14 through it.
     */
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public final int getLayoutId() {
        return R.layout.f_help_permission;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final ViewModel createViewModel() {
        // Kept in a field so onActivityCreated can hand permissionItems to the adapter.
        viewModel14 = new ViewModelProvider(this, viewModelFactory).get(HelpPermissionPresenter.class);
        return viewModel14;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        postPayload(0, "HELP_PERMISSION");

        binding13.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // setHasFixedSize(false) lets the list resize with the permission rows. Nested scrolling
        // is then turned off so the list does not join a parent's nested scroll.
        binding13.recyclerView.setHasFixedSize(false);
        binding13.recyclerView.setNestedScrollingEnabled(false);
        // Unlike the license and menu adapters, this one takes only the items, with no context or
        // click listener.
        HelpModeAdapter adapter = new HelpModeAdapter(viewModel14.permissionItems);
        binding13.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // onActivityCreated dereferences binding13, so this cast must have run before it does.
        binding13 = (BaseRecyclerBinding) binding;
    }
}
