/*
 * Lets the user edit a mode setting through a RecyclerView list, backed by a ModeViewModel whose
 * repository mode data is delivered to a ModeObserver. Leaving the screen goes through
 * confirmExit. It first closes an open tips dialog, then asks whether to save when changed is
 * true, and only otherwise finishes. The tips dialog opens by itself on creation unless the stored
 * preference says it has been shown, and the help menu item reopens it without its checkbox.
 */
package tuat.kr.sullivan.view.ui.setttings.mode;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import f.b.k.g_2;
import f.u.c0;

import java.text.NumberFormat;
import java.util.Locale;

import app.core.main.databinding.ActivityModeBinding;
import app.core.main.view.adapter.ModeItemAdapter;
import app.core.main.view.ui.base.BaseBindingActivity;
import app.core.main.view.ui.settings.mode.CancelListener;
import app.core.main.view.ui.settings.mode.ModeObserver;
import app.core.main.view.ui.settings.mode.ModeViewModel;
import app.core.main.view.ui.settings.mode.SaveConfirmListener;
import app.core.main.view.ui.settings.mode.ShowListener;
import app.core.main.view.ui.settings.mode.TipsOkListener;

import tuat.kr.sullivan.R;

public class ModeActivity extends BaseBindingActivity {
    public static final String TAG = ModeActivity.class.getSimpleName();
    public ActivityModeBinding binding;
    public ModeViewModel viewModel;
    public ModeItemAdapter modeAdapter;
    public NumberFormat numberFormat;
    /**
     * Save-confirmation prompt built in confirmExit; alertDialog below is the separate tips
     * dialog.
     */
    public g_2 dialog;
    public AlertDialog alertDialog;
    public boolean changed = false, pending = false;
    public String lastMode = "";

    @Override
    public c0 getViewModel() {
        // viewModel is not assigned in this class, so it must already be non-null when onCreate
        // calls attach, or that call throws.
        return viewModel;
    }

    @Override
    public int getMenuResId() {
        // No menu resource is reported here; onCreateOptionsMenu inflates m_mode itself.
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_mode;
    }

    public void confirmExit() {
        // Checked first so a back press while the tips dialog is open only closes it. For example,
        // with changed true and tips showing, the first back dismisses tips and the second raises
        // the save prompt.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        } else if (changed) {
            // Ask whether the changed mode should be saved before leaving
            g_2.a builder = new g_2.a(this, R.style.dialogAlertTheme);
            builder.g(R.string.text_menu_settings_category_03);
            builder.d(R.string.text_mode_save);
            builder.f(android.R.string.ok, new SaveConfirmListener(this));
            builder.e(android.R.string.cancel, new CancelListener(this));
            builder.b(true);
            dialog = builder.a();
            dialog.setOnShowListener(new ShowListener(this));
            // A new dialog object is built on each call, so this check only concerns that fresh
            // instance.
            if (!dialog.isShowing()) dialog.show();

        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Depends on viewDataBinding being ready, so it must follow super.onCreate.
        binding = (ActivityModeBinding) viewDataBinding;
        viewModel.attach(this);

        // Mode data from the repository is routed to a ModeObserver bound to this activity.
        viewModel.repository.getModeData().f(this, new ModeObserver(this));

        Q0(binding.toolbar);

        M0().m(true);
        M0().n(true);
        M0().o(R.string.text_prev);
        M0().q(R.string.text_menu_settings_category_03);

        RecyclerView recyclerView = binding.recyclerView;
        // Only a vertical layout manager is set here; no adapter is attached in this method.
        recyclerView.setLayoutManager(new LinearLayoutManager(ModeActivity.this, RecyclerView.VERTICAL, false));

        numberFormat = NumberFormat.getInstance(Locale.getDefault());

        // Passing true makes the "don't show again" checkbox visible on this automatic showing.
        if (!viewModel.preferences.isShowModeChange()) showTipsDialog(true);
    }

    public final void showTipsDialog(boolean isChecked) {
        View dialogWarnView = View.inflate(this, R.layout.d_checkbox, null);
        ((TextView) dialogWarnView.findViewById(R.id.tvTitle)).setText(getString(R.string.text_tips, getString(R.string.text_menu_settings_category_03)));
        ((TextView) dialogWarnView.findViewById(R.id.tvMessage)).setText(R.string.text_mode_tips);
        CheckBox cbShow = dialogWarnView.findViewById(R.id.cbShow);
        // INVISIBLE rather than GONE keeps the checkbox's space, so the dialog layout is the same
        // in both modes.
        cbShow.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        // Not cancelable, so the dialog closes through the OK button or through confirmExit, which
        // dismisses it via this field.
        alertDialog = new AlertDialog.Builder(this, R.style.dialogAlertTheme).setCancelable(false).setView(dialogWarnView).create();
        alertDialog.show();
        // TipsOkListener receives isChecked and the checkbox so it can act on the user's choice.
        dialogWarnView.findViewById(R.id.btnOk).setOnClickListener(new TipsOkListener(this, isChecked, cbShow));
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first prevents duplicate items when the menu is built again.
        menu.clear();
        getMenuInflater().inflate(R.menu.m_mode, menu);
        MenuItem menuItem = menu.findItem(R.id.mHelp);
        // Screen readers announce the help item through the text_button format wrapped around its
        // title.
        menuItem.setContentDescription(getString(R.string.text_button, menuItem.getTitle()));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    confirmExit();
                    break;
                case R.id.mHelp:
                    showTipsDialog(false);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.toString();
        }
        // Returns the superclass result even after handling home or help here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
            // Re-reads the touch-exploration state on each resume so changes made while the screen
            // was in the background are picked up.
            if (touchExplorationEnabled != accessibilityManager.isTouchExplorationEnabled()) {
                touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
            }

        } catch (Exception e) {
            e.toString();
        }
    }
}
