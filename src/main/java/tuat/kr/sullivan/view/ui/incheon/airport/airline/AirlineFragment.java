/*
 * Shows the airport airline list. Terminal items come from a TerminalListViewModel obtained with
 * the injected factory and are placed in an AirlineAdapter under a StickyLinearLayoutManager. The
 * binding is cast in onViewCreated and the list is filled in onActivityCreated, which runs after
 * it, so binding is set by then.
 */
package tuat.kr.sullivan.view.ui.incheon.airport.airline;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.ui.WebFormFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import app.databinding.RecyclerViewBinding;

import app.airport2.TerminalListViewModel;

import app.adapter.AirlineAdapter;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.adapter.StickyLinearLayoutManager;

public class AirlineFragment extends WebFormFragment {

    @Inject public ViewModelProvider.Factory viewModelFactory;
    public RecyclerViewBinding binding;
    public TerminalListViewModel viewModel;
    public AirlineAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.f_airline;
    }

    @Override
    public final ViewModel createViewModel() {
        // viewModelFactory must be injected before this runs, and the provider hands back the same
        // TerminalListViewModel for this fragment on later calls.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TerminalListViewModel.class);
        return viewModel;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (RecyclerViewBinding) super.binding;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        try{

            ArrayList items = viewModel.getTerminalItems();
            adapter = new AirlineAdapter(items);
            StickyLinearLayoutManager layoutManager = new StickyLinearLayoutManager(adapter);

            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);

        } catch(Exception e){
            // Any failure while building the list is ignored, so if it fails early the
            // RecyclerView is left with no adapter or layout manager.
            e.toString();
        }
    }
}
