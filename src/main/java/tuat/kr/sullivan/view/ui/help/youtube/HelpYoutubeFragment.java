/*
 * Shows a paged list of help videos in a pull-to-refresh list. A view model loads one page at a
 * time and reports back through onItemsLoaded or showError, and each bottom swipe asks for the
 * page held in currentPage. The first page is requested when the view is created, and after each
 * non-empty page currentPage moves on, so the next swipe fetches the page after it. Results are
 * appended to a single adapter that is created on the first successful load. A total of zero ends
 * the hosting HelpActivity with RESULT_OK and a finish flag.
 */
package tuat.kr.sullivan.view.ui.help.youtube;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.YoutubeAdapter;

import app.ui.WebFormFragment;

import app.media2.BoardMediaLoader;

import app.media2.MediaCallback;

import java.util.ArrayList;

import javax.inject.Inject;

import app.databinding.SwipeRefreshBinding;

import video.YoutubeItemListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.YoutubeData;
import tuat.kr.sullivan.view.custom.SwipeRefreshLayoutBottom;
import tuat.kr.sullivan.view.ui.help.HelpActivity;

public class HelpYoutubeFragment extends WebFormFragment implements SwipeRefreshLayoutBottom.OnRefreshListener, MediaCallback {

    public static final int DEFAULT_PAGE = 0;

    @Inject public ViewModelProvider.Factory viewModelFactory;
    public SwipeRefreshBinding binding;
    public BoardMediaLoader viewModel;
    public YoutubeAdapter adapter = null;

    /**
     * Page to request next: it starts at 1 and rises by one after each page that returned items,
     * so after pages 1 and 2 have loaded it holds 3.
     */
    public int currentPage = 1;

    @Override
    public final int getLayoutId() {
        return R.layout.f_help_youtube;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final ViewModel createViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(BoardMediaLoader.class);
        return viewModel;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (SwipeRefreshBinding) super.binding;

        postPayload(DEFAULT_PAGE, "HELP_YOUTUBE");
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(false);
        // adapter is still null on first creation, so the list starts empty until onItemsLoaded
        // builds one.
        binding.recyclerView.setAdapter(adapter);

        viewModel.setView(this);
        // Loads only while no page has arrived yet: if the view is rebuilt after page 1 moved
        // currentPage to 2, nothing is fetched until the user swipes.
        if(currentPage == 1) {
            viewModel.loadBoardMedia(currentPage);
        }
    }

    public final int getMenuResId() {
        return 0;
    }

    @Override
    public final void showError(String error) {
        SwipeRefreshLayoutBottom bottom = binding.swipeRefreshLayout;
        if (bottom.refreshing) {
            bottom.setRefreshing(false);
        }

        // TextUtils.isEmpty is true for null as well as "", so in both cases only the spinner is
        // stopped and no text is shown.
        if (!TextUtils.isEmpty(error)) {
            showErrorText(error);
        }
    }

    @Override
    public final void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.announceForAccessibility(getString(R.string.text_content_refresh));

        // currentPage already points past the last page that loaded, so a swipe appends the next
        // page instead of reloading the same one.
        viewModel.loadBoardMedia(currentPage);
    }

    /**
     * Called when items are loaded successfully
     */
    @Override
    public final void onItemsLoaded(int total, ArrayList<YoutubeData> list) {
        SwipeRefreshLayoutBottom bottom = binding.swipeRefreshLayout;
        if (bottom.refreshing) {
            bottom.setRefreshing(false);
        }

        String msg = String.format("total count is %d, data is %s", total, (list == null) ? "null" : list.size());
        for (YoutubeData data : list) {
            data.toString();
        }

        // A total of zero means there are no videos at all: swiping is turned off, a toast is
        // shown and the host is finished through onComplete, while the adapter step below still
        // runs.
        if (total == 0) { //데이터가 없는 경우
            binding.swipeRefreshLayout.setEnabled(false);
            Toast.makeText(requireContext(), R.string.text_help_youtube_empty, Toast.LENGTH_SHORT).show();

            if(activity != null)
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onComplete();
                    }
                });
        } else if (list.size() == 0) {  //마지막 페이지인 경우
            // An empty page with a nonzero total marks the end, so swiping is disabled and
            // currentPage is left unchanged.
            binding.swipeRefreshLayout.setEnabled(false);
            Toast.makeText(requireContext(), R.string.text_menu_community_07_last_page, Toast.LENGTH_SHORT).show();
        } else {
            currentPage++;
        }

        // The first load wraps the received list in a new adapter; later loads append to
        // adapter.videos and redraw the whole list.
        if (adapter == null) {
            adapter = new YoutubeAdapter(activity, list, new YoutubeItemListener(this));
            binding.recyclerView.setAdapter(adapter);
            return;
        }

        adapter.videos.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onComplete() {
        // The cast assumes the host is HelpActivity; any other host throws ClassCastException.
        HelpActivity activity = (HelpActivity) requireActivity();
        Intent intent = new Intent();
        intent.putExtra("finish", true);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
