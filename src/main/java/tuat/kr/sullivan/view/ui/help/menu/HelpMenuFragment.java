/*
 * Shows the help menu as a vertical list, or as a three-column grid when HelpActivity reports a
 * tablet, and can jump straight to one help page. createViewModel stores the HelpMenuPresenter
 * whose menuItems feed HelpMenuAdapter3. onViewCreated narrows the base binding to binding12.
 * onActivityCreated sets up the RecyclerView first and then runs the navigation switch. Android
 * calls onViewCreated before onActivityCreated, so binding12 is ready when the list is built.
 */
package tuat.kr.sullivan.view.ui.help.menu;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HelpMenuAdapter3;
import app.ui.WebFormFragment;
import app.databinding.RecyclerBaseBinding3;
import help.HelpMenuPresenter;
import listener.ItemClickListener;
import app.dispatch3.CameraUtils;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.help.HelpActivity;

public class HelpMenuFragment extends WebFormFragment {
    /**
     * Returned as the variable id and also passed as the first postPayload argument.
     */
    public static final int DEFAULT_VALUE = 0;

    public RecyclerBaseBinding3 binding12;

    public HelpMenuPresenter viewModel13;

    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Replaced with a new adapter each time onActivityCreated runs.
     */
    public HelpMenuAdapter3 adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.f_help_menu;
    }

    @Override
    public final int getVariableId() {
        return DEFAULT_VALUE;
    }

    @Override
    public final ViewModel createViewModel() {
        // Kept in a field so onActivityCreated can hand menuItems to the adapter.
        viewModel13 = new ViewModelProvider(this, viewModelFactory).get(HelpMenuPresenter.class);
        return viewModel13;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        postPayload(DEFAULT_VALUE, "HELP_MENU");
        // Any exception during list setup, such as the cast to HelpActivity failing, is caught and
        // dropped. The menu can then stay empty, while the navigation switch below still runs.
        try {
            if (((HelpActivity) requireActivity()).isTablet) {
                binding12.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            } else {
                binding12.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
            }
            binding12.recyclerView.setHasFixedSize(false);
            // menuItems from viewModel13 becomes the adapter's data, so createViewModel must
            // already have filled viewModel13.
            adapter = new HelpMenuAdapter3(activity, viewModel13.menuItems, false, new ItemClickListener(this, 1));
            binding12.recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.toString();
        }

        // opens the help page the activity was started with
        switch (CameraUtils.ordinalOf(((HelpActivity) activity).helpMode))
        {
            // The cases map to destinations: 1 how-to-use, 2 FAQ, 3 YouTube, 4 permission, 5
            // license and 7 voice. Any other value, such as 0 or 6, matches no case, so no
            // navigation happens and the menu stays shown.
            case 1:
                // The view already exists by onActivityCreated, so requireView returns it rather
                // than throwing.
                Navigation.findNavController(requireView()).navigate(R.id.action_helpMenuFragment_to_howToUseFragment, null);
                break;
            case 3:
                Navigation.findNavController(requireView()).navigate(R.id.action_helpMenuFragment_to_helpYoutubeFragment, null);
                break;
            case 2:
                Navigation.findNavController(requireView()).navigate(R.id.action_helpMenuFragment_to_helpFaqFragment, null);
                break;
            case 4:
                Navigation.findNavController(requireView()).navigate(R.id.action_helpMenuFragment_to_helpPermissionFragment, null);
                break;
            case 5:
                Navigation.findNavController(requireView()).navigate(R.id.action_helpMenuFragment_to_helpLicenseFragment, null);
                break;
            case 7:
                Navigation.findNavController(requireView()).navigate(R.id.action_helpMenuFragment_to_helpVoiceFragment, null);
                break;
        }
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // onActivityCreated dereferences binding12, so this cast must have run before it does.
        binding12 = (RecyclerBaseBinding3) binding;
    }
}
