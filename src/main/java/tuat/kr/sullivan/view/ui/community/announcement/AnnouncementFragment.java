/*
 * Shows the paged list of notices inside a bottom-refresh list. onViewCreated wires the refresh
 * listener and the recycler, attaches this fragment as the presenter's NoticeView and requests
 * page 1. Each refresh gesture requests currentPage again. The presenter answers through
 * showNotices, which fills the adapter and advances the page; through showMessage on errors; or
 * through onLoadFailed, which closes the community activity. currentPage is the only paging state
 * and advances only when a non-empty page arrives.
 */
package tuat.kr.sullivan.view.ui.community.announcement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.FormFragment;

import java.util.ArrayList;

import app.notice.NoticeItemListener;
import app.notice.NoticePresenter;
import app.notice.NoticeView;

import app.databinding.RefreshListBindingBase;

import app.adapter.AnnouncementAdapter;

import jobs.FragmentJob;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.custom.SwipeRefreshLayoutBottom;
import tuat.kr.sullivan.view.ui.community.CommunityActivity;

public class AnnouncementFragment extends FormFragment implements SwipeRefreshLayoutBottom.OnRefreshListener, NoticeView {
    public static final int INITIAL_VALUE = 0;
    /**
     * Not assigned here. It must be set before createViewModel runs, because the provider builds
     * NoticePresenter from it.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public AnnouncementAdapter adapter = null;
    public NoticePresenter viewModel4;
    public RefreshListBindingBase binding3;
    /**
     * The next page number to request. Example: after pages 1 and 2 both arrive non-empty, it is
     * 3, and the next refresh asks for page 3.
     */
    public int currentPage = 1;

    @Override
    public final int getLayoutId() {
        return R.layout.f_announcement;
    }

    @Override
    public final int getVariableId() {
        return INITIAL_VALUE;
    }

    @Override
    public final ViewModel createViewModel() {
        viewModel4 = new ViewModelProvider(this, viewModelFactory).get(NoticePresenter.class);
        return viewModel4;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding3 = (RefreshListBindingBase) binding;
        binding3.swipeRefresh.setOnRefreshListener(this);
        requireContext();
        binding3.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding3.recyclerView.setHasFixedSize(false);
        binding3.recyclerView.setAdapter(adapter);
        viewModel4.setView(this);
        // A recreated view with pages already loaded (currentPage > 1) does not reload. The kept
        // adapter is re-attached instead.
        if(currentPage == 1) {
            viewModel4.loadPage(currentPage);
        }
    }

    @Override
    public final void showMessage(String s) {
        SwipeRefreshLayoutBottom swiperefreshlayout = binding3.swipeRefresh;

        // Stops the spinner so a failed load does not leave the refresh indicator running.
        if(swiperefreshlayout.refreshing) {
            swiperefreshlayout.setRefreshing(false);
        }

        // The toast always shows the generic error_result string. The passed text is not
        // displayed.
        Toast.makeText(requireContext(), R.string.error_result, Toast.LENGTH_SHORT).show();
    }

    /**
     * Ends the community screen with RESULT_OK and "finish", the same shape that CommunityActivity passes
     * up to its own caller.
     */
    @Override
    public final void onLoadFailed() {
        CommunityActivity activity = (CommunityActivity)requireActivity();
        Intent intent = new Intent();
        intent.putExtra("finish", true);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public final void showNotices(int count, ArrayList notices) {
        SwipeRefreshLayoutBottom swiperefreshlayout = binding3.swipeRefresh;

        if(swiperefreshlayout.refreshing) {
            swiperefreshlayout.setRefreshing(false);
        }

        String.format("total count is %d, data is %s", count, notices == null ? "null" : notices.size());

        // There are three cases. A count of zero means the board is empty: refresh is disabled, a
        // message shows and FragmentJob is posted. A non-empty list advances the page. Otherwise
        // the last page has been passed, so refresh is disabled and the last-page message shows.
        if(count == 0) {
            binding3.swipeRefresh.setEnabled(false);
            ((CommunityActivity)requireActivity())
                    .showMessage(R.string.text_menu_community_07_empty);
            Activity activity = getActivity();

            if(activity != null) {
                activity.runOnUiThread(new FragmentJob(this, 1));
            }
        } else if(notices != null && notices.size() != 0) {
            currentPage++;
        } else {
            binding3.swipeRefresh.setEnabled(false);
            ((CommunityActivity)requireActivity())
                    .showMessage(R.string.text_menu_community_07_last_page);
        }

        AnnouncementAdapter announcementadapter = adapter;
        if(announcementadapter == null) {
            // The first response creates the adapter around this list and attaches it. Later
            // responses append to the existing list and redraw everything.
            adapter = new AnnouncementAdapter(requireContext(), notices, new NoticeItemListener(this));
            binding3.recyclerView.setAdapter(adapter);
        } else if(notices != null) {
            announcementadapter.announcements.addAll(notices);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onRefresh() {
        // The spinner and the spoken announcement start before the request. showNotices or
        // showMessage turns the spinner off again.
        binding3.swipeRefresh.setRefreshing(true);
        binding3.swipeRefresh.announceForAccessibility(getString(R.string.text_content_refresh));

        viewModel4.loadPage(currentPage);
    }
}
