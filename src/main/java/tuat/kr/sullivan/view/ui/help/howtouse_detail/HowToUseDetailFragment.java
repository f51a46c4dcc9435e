package tuat.kr.sullivan.view.ui.help.howtouse_detail;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.r0_2;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.HowToUseAdapter;

import appbar.TitleBar;

import app.databinding.RecyclerBinding;

import app.dispatch3.HelpMenuListener;

import handlers.ErrorDialogObserver;

import listeners.ObserverDispatcher;

import translate.LanguageCodes;

import app.ui.WebFormFragment;

import tuat.kr.sullivan.view.ui.help.HelpActivity;

/**
 * Shows one how-to-use page as a list of items, chosen by the page index passed in the arguments.
 */
public class HowToUseDetailFragment extends WebFormFragment {
	public s0_2.b_2 viewModelFactory;
	public RecyclerBinding binding10;

	public HowToUseDetailViewModel viewModel11;
	public HowToUseAdapter adapter;
	public String title;
	public int dataIndex;
	public boolean isLoaded = false;

	@Override
	public final int getVariableId() { return 0; }
	@Override
	public final int getLayoutId() {
		return tuat.kr.sullivan.R.layout.f_how_to_use_detail;
	}
	@Override
	public final r0_2 createViewModel() {
		viewModel11 = u0_2.a(this, viewModelFactory).a(HowToUseDetailViewModel.class);
		return viewModel11;
	}

	@Override
	public final void V(Bundle savedInstanceState) {
		super.V(savedInstanceState);

		z0(true);
		postPayload(0, "HELP_HOW_TO_USE_DETAIL");

		try {
			// data1 is the title, defaulting to the help guide text. data2 is the zero-based page
			// index, defaulting to -1 when absent.
			title = u_3.getString("data1", I(tuat.kr.sullivan.R.string.text_help_guide));
			dataIndex = u_3.getInt("data2", -1);
		} catch (Exception e) {
			e.toString();
		} finally {
			// An index below 0 shows an error and goes back.
			if (dataIndex < 0) {
				showMessage2(tuat.kr.sullivan.R.string.error_result);
				C().onBackPressed();
			}
			String.format("data is %d", dataIndex);
		}

		try {
			binding10.recyclerView.setLayoutManager(new LinearLayoutManager(E()));
			binding10.recyclerView.setHasFixedSize(false);

			// Translation is offered only when the app language maps to a known language code.
			boolean isTranslatable = null != LanguageCodes.fromTag(viewModel11.settings.getLanguage());
			adapter = new HowToUseAdapter(E(), viewModel11.loadPage(dataIndex), viewModel11.settings.getLanguage(), isTranslatable, new HelpMenuListener(this, 3));
			binding10.recyclerView.setAdapter(adapter);
		} catch (Exception e) {
			e.toString();
		}

		viewModel11.isLoading.e(L(), new ObserverDispatcher(this, 1));
		viewModel11.loadResult.e(L(), new ErrorDialogObserver(HowToUseDetailFragment.this));

	}

	/**
	 * The host must be a HelpActivity because of the cast. The title is set on both its title bar
	 * and the activity.
	 */
	@Override
	public final void h0() {
		super.h0();
		TitleBar actionBar;
		if (null != C()) {
			actionBar = ((HelpActivity) C()).k1();
			if (null != actionBar) {
				actionBar.setTitle(title);
			}
			C().setTitle(title);
		}
	}
	@Override
	public final void l0(Bundle savedInstanceState, View viewContent) {
		super.l0(savedInstanceState, viewContent);
		binding10 = (RecyclerBinding) binding;
	}
}
