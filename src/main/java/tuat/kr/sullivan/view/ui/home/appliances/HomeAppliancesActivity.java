/*
 * Lists home appliances grouped by category, one section for each entry in the
 * home_appliances_categories string array. Each section holds the items AppUtils returns for that
 * section's id. On a tablet the sections are laid out in a two-column grid, otherwise in a
 * vertical list. A boolean extra named data1 sets whether llRoot is visible, is passed to the
 * adapter, and decides whether a HomeAppliancesListener is attached.
 */
package tuat.kr.sullivan.view.ui.home.appliances;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseActivity;

import java.util.ArrayList;

import app.databinding.AbstractListBinding;

import app.viewmodel.EmptyViewModel;

import app.adapter.ApplianceAdapter;

import app.feature.AppUtils;

import app.model.NestedItem;

import appliances.HomeAppliancesListener;

import tuat.kr.sullivan.R;

public class HomeAppliancesActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    public boolean isFromIntent = false;

    public AbstractListBinding binding;
    public EmptyViewModel viewModel;
    public ApplianceAdapter adapter;

    public final void onConnectionChanged(boolean isConnected) {
    }

    @Override
    public final String getScreenName() {
        return "HomeAppliancesActivity";
    }

    @Override
    public final int getMenuResId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_home_appliances;
    }

    @Override
    public final ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (AbstractListBinding) dataBinding;
        // viewModel is never assigned in this class, so it must already be set before setView is
        // called here.
        viewModel.setView(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        getSupportActionBar().setTitle(R.string.text_detect_type_samsung_list);

        if (isTablet) {
            binding.rvList.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            binding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        }

        binding.rvList.setHasFixedSize(false);
        binding.rvList.setNestedScrollingEnabled(false);

        try {
            isFromIntent = getIntent().getBooleanExtra("data1", false);
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // Runs even if reading the extra throws, so llRoot is hidden unless the flag was read
            // as true.
            binding.llRoot.setVisibility(isFromIntent ? View.VISIBLE : View.GONE);
        }

        Context context = viewModel.context;
        ArrayList<NestedItem> adapterItems = new ArrayList<>();
        try {
            String[] categories = context.getResources().getStringArray(R.array.home_appliances_categories);
            for (int i = 0; i < categories.length; i++) {
                // Section ids come from AppUtils.nextPositionIndex(i), not from the loop index
                // itself, and that id selects the child items.
                int id = AppUtils.nextPositionIndex(i);
                String title = categories[i];
                ArrayList childList = AppUtils.getApplianceItems(context, id);
                adapterItems.add(new NestedItem(title, childList));
            }
        } catch (Exception e) {
            // An exception stops the loop, and the adapter below is built from whatever sections
            // were added before it, possibly none.
            e.getMessage();
        }

        adapter = new ApplianceAdapter(this, adapterItems, isFromIntent);
        binding.rvList.setAdapter(adapter);

        if (isFromIntent) {
            // The listener, built with this activity and 2, is attached only when the data1 flag
            // is true.
            adapter.listener = new HomeAppliancesListener(this, 2);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            // Returning from finally means the method always returns the superclass result and
            // drops any exception thrown while handling the home button.
            return super.onOptionsItemSelected(item);
        }
    }

    public final void onNoticeReceived(String message) {
        super.showMessage(message);
    }

    public final void onMessageReceived(String message) {
    }

    public final void onDialogResult(String dialogId, String result) {
    }
}
