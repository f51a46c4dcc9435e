/*
 * Lists the floor items that TerminalViewModel returns from getFloorItems. It shows them through
 * an AirlineAdapter and a StickyLinearLayoutManager built on that same adapter. The view model
 * comes from createViewModel and the binding is cast to AbstractRecyclerBinding in onViewCreated.
 * onActivityCreated reads both after the view exists. A thrown exception during setup is caught,
 * so the list may stay unattached.
 */
package tuat.kr.sullivan.view.ui.incheon.airport.terminal1;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.adapter.AirlineAdapter;
import app.databinding.AbstractRecyclerBinding;
import app.terminal.TerminalViewModel;
import app.ui.WebFormFragment;

import java.util.ArrayList;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.adapter.StickyLinearLayoutManager;

public class IncheonAirportTerminalOneFragment extends WebFormFragment {

    public ViewModelProvider.Factory viewModelFactory;

    public AbstractRecyclerBinding binding;
    public TerminalViewModel viewModel;
    public AirlineAdapter adapter;

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.f_incheon_airport_terminal_one;
    }

    @Override
    public final ViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TerminalViewModel.class);
        return viewModel;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        try{
            // The items are fetched once, when the activity is created; later changes in the view
            // model are not observed here.
            ArrayList itemList = viewModel.getFloorItems();
            adapter = new AirlineAdapter(itemList);
            requireContext();
            StickyLinearLayoutManager layoutManager = new StickyLinearLayoutManager(adapter);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
        }catch (Exception e){
            e.toString();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding = (AbstractRecyclerBinding) super.binding;
    }
}
