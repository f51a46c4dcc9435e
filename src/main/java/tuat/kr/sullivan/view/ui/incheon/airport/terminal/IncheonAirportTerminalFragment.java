/*
 * Shows the menu entries held in IncheonAirportTerminalViewModel as a vertical list.
 * createViewModel stores the view model, and onViewCreated casts the inherited binding to
 * RecyclerPanelBaseBinding. onActivityCreated, which runs after that, sets up the layout manager
 * and then a MenuAdapter over the view model's menuItems. An exception anywhere in that setup is
 * caught and leaves the remaining steps undone.
 */
package tuat.kr.sullivan.view.ui.incheon.airport.terminal;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MenuAdapter;
import airport.IncheonAirportTerminalViewModel;
import common.DataReader;
import app.databinding.RecyclerPanelBaseBinding;
import app.ui.WebFormFragment;

import tuat.kr.sullivan.R;

public class IncheonAirportTerminalFragment extends WebFormFragment {

    public static final int ZERO = 0;

    public ViewModelProvider.Factory viewModelFactory;

    public RecyclerPanelBaseBinding binding;

    public IncheonAirportTerminalViewModel viewModel;

    public MenuAdapter adapter;

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.f_incheon_airport_terminal;
    }

    @Override
    public final ViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(IncheonAirportTerminalViewModel.class);
        return viewModel;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        try{
            requireContext();
            // Vertical orientation with reverseLayout false, so the first item sits at the top.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
            // Not fixed size: RecyclerView re-measures itself when the adapter's contents change.
            binding.recyclerView.setHasFixedSize(false);
            adapter = new MenuAdapter(viewModel.menuItems, new DataReader(this));
            binding.recyclerView.setAdapter(adapter);
        }catch (Exception e){
            e.toString();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onActivityCreated runs after this and reads the field, so the cast has to be done here
        // first.
        this.binding = (RecyclerPanelBaseBinding) super.binding;
    }
}
