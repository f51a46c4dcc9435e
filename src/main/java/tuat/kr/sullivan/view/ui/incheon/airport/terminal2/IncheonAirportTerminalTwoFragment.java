/*
 * Builds the terminal list from the TerminalListViewModel in the airline package and shows it in
 * the RecyclerView of RelativeRecyclerBaseBinding. onViewCreated casts the base class's binding
 * into the field. onActivityCreated, called later in the lifecycle, asks the view model for the
 * list and wraps it in an AirlineAdapter. It then hands that adapter both to a
 * StickyLinearLayoutManager and to the recycler. Exceptions in this setup are caught and the rest
 * of it is skipped.
 */
package tuat.kr.sullivan.view.ui.incheon.airport.terminal2;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.adapter.AirlineAdapter;
import app.airline.TerminalListViewModel;
import app.databinding.RelativeRecyclerBaseBinding;
import app.ui.WebFormFragment;

import java.util.ArrayList;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.adapter.StickyLinearLayoutManager;

public class IncheonAirportTerminalTwoFragment extends WebFormFragment {

    public ViewModelProvider.Factory viewModelFactory;

    public RelativeRecyclerBaseBinding binding;
    public TerminalListViewModel viewModel;
    public AirlineAdapter adapter;

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.f_incheon_airport_terminal_two;
    }

    @Override
    public final ViewModel createViewModel() {
        // The same fragment-scoped instance comes back across view recreation, keyed by the class.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TerminalListViewModel.class);
        return viewModel;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        try{
            ArrayList itemList = viewModel.buildTerminalList();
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
        // Must run before onActivityCreated, which dereferences this field.
        this.binding = (RelativeRecyclerBaseBinding) super.binding;
    }
}
