/*
 * Shows a list of options for one function chosen by the caller. onCreate maps the int extra
 * "data1" through AppUtils.toFabMenuType to a UiAction and picks a title and description string
 * for it, posting them with FunctionTextUpdater. It then loads that function's option strings and
 * stored choice from the presenter's preferences. Each option becomes a ListModel, marked selected
 * when its index equals the stored value, and HelpMenuAdapter3 shows them with a
 * FunctionKeyHandler bound to this activity. A missing or unsupported type ends in an error
 * message and onBackPressed.
 */
package tuat.kr.sullivan.view.ui.function;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.HelpMenuAdapter3;
import app.ui.BaseActivity;
import app.ui.CommandViewModel;
import app.databinding.AbstractToolbarListBinding;
import app.feature.AppUtils;
import app.feature.UiAction;
import app.function.FunctionModel;
import app.function.FunctionTextUpdater;
import app.model.ListModel;
import app.view.FunctionKeyHandler;

import java.util.ArrayList;
import java.util.List;

import tuat.kr.sullivan.R;

public class FunctionActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public AbstractToolbarListBinding binding;
    public HelpMenuAdapter3 adapter;
    public FunctionModel presenter;

    @Override
    public final ViewModel getViewModel() {
        return this.presenter;
    }

    /**
     * Defaults to VIDEO, which this screen treats as having no settings; both switches below read
     * it.
     */
    public UiAction functionType = UiAction.VIDEO;

    @Override
    public final String getScreenName() {
        return "FunctionActivity";
    }

    @Override
    public final int getMenuResId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_function;
    }

    public final void showLoading(boolean isLoading) {
    }

    public final void showMessage(String title, String message) {
    }

    public final void showToast(String message) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (AbstractToolbarListBinding) this.dataBinding;
        this.presenter.setView(this);
        logEvent(0, "FUNCTION_PAGE");
        // VIDEO is the value that means no usable type was supplied.
        UiAction uiActionToolbar = UiAction.VIDEO;
        setSupportActionBar(this.binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        try {
            try {
                if (getIntent() != null) {
                    // An absent extra yields 0, which is passed to toFabMenuType like any other
                    // value.
                    this.functionType = AppUtils.toFabMenuType(getIntent().getIntExtra("data1", 0));
                }
            } catch (Exception e) {
                e.getMessage();
            }
        } finally {
            // Because it sits in finally, this check also runs when reading the extra threw and
            // left the type at VIDEO.
            if (this.functionType == uiActionToolbar) {
                showMessage(R.string.error_result);
                onBackPressed();
            }
        }
        // Unmatched ordinals fall back to the app name for both title and content.
        int title = 0;
        int content = 0;

        // cases are UiAction ordinals
        switch (this.functionType.ordinal()) {
            case 6:
                title = R.string.text_detect_type_color;
                content = R.string.text_function_color_content;
                break;
            case 7:
                title = R.string.text_fab_menu_negative;
                content = R.string.text_function_invert_content;
                break;
            case 8:
                title = R.string.text_fab_menu_auto_save;
                content = R.string.text_function_auto_save_content;
                break;
            case 13:
                title = R.string.text_function_exploration_title;
                content = R.string.text_function_exploration_content;
                break;
            case 14:
                title = R.string.text_fab_menu_numbers;
                content = R.string.text_function_numbers_content;
                break;
            case 18:
                title = R.string.text_detect_type_explore;
                content = R.string.text_function_explore_content;
                break;
            case 25:
                title = R.string.text_function_currency_title;
                content = R.string.text_function_currency_content;
                break;
            case 28:
                title = R.string.text_recognition_home_appliance_title;
                content = R.string.text_recognition_home_appliance_content;
                break;
            default:
                title = R.string.app_name;
                content = R.string.app_name;
                break;
        }
        runOnUiThread(new FunctionTextUpdater(this, title, content));
        final CommandViewModel model = this.presenter;
        UiAction type = this.functionType;
        ArrayList<ListModel> items = new ArrayList<>();
        try {
            // -1 matches no index. With an unmatched type, settings also stays null and no items
            // are built.
            int selectedIndex = -1;
            String[] settings = null;
            // cases are UiAction ordinals
            switch (type.ordinal()) {
                case 6:
                    selectedIndex = model.preferences.getFunctionColor();
                    settings = model.context.getResources().getStringArray(R.array.function_color);
                    break;
                case 7:
                    selectedIndex = model.preferences.getFunctionReverse();
                    settings = model.context.getResources().getStringArray(R.array.function_camera_effect_type);
                    break;
                case 8:
                    selectedIndex = model.preferences.getFunctionAutoSaveNote();
                    settings = model.context.getResources().getStringArray(R.array.function_auto_save);
                    break;
                case 13:
                    selectedIndex = model.preferences.getFunctionExploration();
                    settings = model.context.getResources().getStringArray(R.array.function_exploration);
                    break;
                case 14:
                    selectedIndex = model.preferences.getFunctionNumber();
                    settings = model.context.getResources().getStringArray(R.array.function_number);
                    break;
                case 18:
                    selectedIndex = model.preferences.getFunctionExplore();
                    // The explore options use a separate array when the presenter reports Korean.
                    settings = model.context.getResources().getStringArray(model.isKorean() ? R.array.function_explore_kr : R.array.function_explore);
                    break;
                case 25:
                    selectedIndex = model.preferences.getMoneyType();
                    settings = model.context.getResources().getStringArray(R.array.function_currency);
                    break;
                case 28:
                    selectedIndex = model.preferences.getHomeApplianceRecognitionType();
                    settings = model.context.getResources().getStringArray(R.array.function_home_appliance);
                    break;
            }
            // Example: a stored color choice of 2 with a four-entry array gives four items, with
            // only index 2 selected. A stored value outside the array's range selects none.
            if (settings != null) {
                int index = 0;
                while (index < settings.length) {
                    items.add(new ListModel(settings[index], index == selectedIndex));
                    index++;
                }
            }
        } catch (Exception e) {
            e.toString();
        }
        try {
            // An empty list means the type has no option array or loading threw, so the screen
            // reports an error and goes back.
            if (items.isEmpty()) {
                showMessage(R.string.error_result);
                onBackPressed();
            } else {
                this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                this.binding.recyclerView.setHasFixedSize(false);
                // The adapter receives the items, a true flag and a FunctionKeyHandler bound to
                // this activity.
                this.adapter = new HelpMenuAdapter3(this, items, true, new FunctionKeyHandler(this));
                this.binding.recyclerView.setAdapter(this.adapter);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar up arrow is routed to onBackPressed, and the superclass result is still
            // returned.
            case android.R.id.home:
                try {
                    onBackPressed();
                } catch (Exception e) {
                    e.toString();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        try {
            // Sets RESULT_CANCELED and finishes only when handleBackPress returns false.
            if (!handleBackPress()) {
                setResult(RESULT_CANCELED, new Intent());
                finish();
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
