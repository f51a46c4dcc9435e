/*
 * Shows one help detail page as a scrolling list. onActivityCreated reads the title (data1) and
 * page index (data2) from the arguments and leaves the screen with an error when the index is
 * negative. It then builds the adapter from the view model's page for that index and starts
 * observing loading and result state, and onResume puts the title on the action bar and the
 * activity.
 */
package tuat.kr.sullivan.view.ui.help.howtouse_detail;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.HowToUseAdapter;

import androidx.appcompat.app.ActionBar;

import app.databinding.RecyclerBinding;

import app.dispatch3.HelpMenuListener;

import handlers.ErrorDialogObserver;

import listeners.ObserverDispatcher;

import com.google.mlkit.nl.translate.TranslateLanguage;

import app.ui.WebFormFragment;

import tuat.kr.sullivan.view.ui.help.HelpActivity;

public class HowToUseDetailFragment extends WebFormFragment {
	public static final int NO_MENU_ID = 0;
	public ViewModelProvider.Factory viewModelFactory;
	public RecyclerBinding binding10;

	public HowToUseDetailViewModel viewModel11;
	public HowToUseAdapter adapter;
	public String title;
	/**
	 * Stays at its default 0 if reading the arguments throws, so only a negative data2 or a
	 * missing data2 key (read as -1) leads to the error path.
	 */
	public int dataIndex;
	public boolean initialized = false;

	@Override
	public final int getVariableId() { return 0; }
	@Override
	public final int getLayoutId() {
		return tuat.kr.sullivan.R.layout.f_how_to_use_detail;
	}
	@Override
	public final ViewModel createViewModel() {
		viewModel11 = new ViewModelProvider(this, viewModelFactory).get(HowToUseDetailViewModel.class);
		return viewModel11;
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		setHasOptionsMenu(true);
		postPayload(0, "HELP_HOW_TO_USE_DETAIL");

		try {
			title = getArguments().getString("data1", getString(tuat.kr.sullivan.R.string.text_help_guide));
			dataIndex = getArguments().getInt("data2", -1);
		} catch (Exception e) {
			e.toString();
		} finally {
			if (dataIndex < 0) {
				showMessage(tuat.kr.sullivan.R.string.error_result);
				requireActivity().onBackPressed();
			}
			String.format("data is %d", dataIndex);
		}

		try {
			// binding10 is assigned in onViewCreated, which the fragment lifecycle runs before
			// onActivityCreated.
			binding10.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
			binding10.recyclerView.setHasFixedSize(false);

			// fromLanguageTag returns null for a tag ML Kit cannot translate, which makes the
			// adapter's translatable flag false.
			boolean isTranslatable = null != TranslateLanguage.fromLanguageTag(viewModel11.getLanguage());
			adapter = new HowToUseAdapter(getContext(), viewModel11.loadPage(dataIndex), viewModel11.getLanguage(), isTranslatable, new HelpMenuListener(this, 3));
			binding10.recyclerView.setAdapter(adapter);
		} catch (Exception e) {
			e.toString();
		}

		// Both observers use the view lifecycle owner, so they stop receiving updates once the
		// view is destroyed.
		viewModel11.isLoading.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 1));
		viewModel11.loadResult.observe(getViewLifecycleOwner(), new ErrorDialogObserver(HowToUseDetailFragment.this));

	}

	@Override
	public final void onResume() {
		super.onResume();
		ActionBar actionBar;
		if (null != getActivity()) {
			// The host must be HelpActivity; title was set in onActivityCreated, which runs before
			// onResume.
			actionBar = ((HelpActivity) getActivity()).getSupportActionBar();
			if (null != actionBar) {
				actionBar.setTitle(title);
			}
			getActivity().setTitle(title);
		}
	}
	@Override
	public final void onViewCreated(View viewContent, Bundle savedInstanceState) {
		super.onViewCreated(viewContent, savedInstanceState);
		binding10 = (RecyclerBinding) binding;
	}
}
