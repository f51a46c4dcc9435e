/*
 * Shows the airport menu as a vertical list. Menu entries come from the menuItems field of an
 * IncheonAirportMenuViewModel built with the injected factory. Taps go to an
 * IncheonAirportMenuClickListener that holds this fragment. The binding is cast in onViewCreated
 * and the list is wired in onActivityCreated, which follows it in the fragment lifecycle, so
 * binding is ready there.
 */
package tuat.kr.sullivan.view.ui.incheon.airport.menu;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MenuAdapter;

import app.ui.WebFormFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import airportmenu.IncheonAirportMenuViewModel;

import app.model.ListModel;

import app.databinding.RecyclerBindingBase2;

import airportmenu.IncheonAirportMenuClickListener;

import tuat.kr.sullivan.R;

public class IncheonAirportMenuFragment extends WebFormFragment {
    public static final int DEFAULT_MODE = 0;

    @Inject public ViewModelProvider.Factory viewModelFactory;
    public RecyclerBindingBase2 binding;
    public IncheonAirportMenuViewModel viewModel;
    public MenuAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.f_incheon_airport_menu;
    }

    @Override
    public final ViewModel createViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(IncheonAirportMenuViewModel.class);
        return viewModel;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (RecyclerBindingBase2) super.binding;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets this fragment take part in the host's options menu.
        setHasOptionsMenu(true);
        try{
            LinearLayoutManager llm = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);

            binding.recyclerView.setLayoutManager(llm);
            binding.recyclerView.setHasFixedSize(false);

            // menuItems is read once here, so if the field is later given a new list, this adapter
            // does not see it.
            ArrayList<ListModel> items = viewModel.menuItems;
            IncheonAirportMenuClickListener clickListener = new IncheonAirportMenuClickListener(this);

            adapter = new MenuAdapter(items, clickListener);
            binding.recyclerView.setAdapter(adapter);

        } catch(Exception e){
            // Errors while wiring the list are ignored, so a failure leaves the menu empty instead
            // of crashing the screen.
            e.toString();
        }
    }
}
