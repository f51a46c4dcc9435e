/*
 * Shows a fixed layout screen with no menu and no logic of its own beyond the base activity.
 * Leaving it with Back closes it with RESULT_OK.
 */
package tuat.kr.sullivan.view.ui.disable;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.ui.BaseActivity;

import presenter.EmptyPresenter;

import tuat.kr.sullivan.R;

public class DisableActivity extends BaseActivity {
    public EmptyPresenter viewModel;

    @Override
    public final ViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final String getScreenName() {
        return "DisableActivity";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_disable;
    }

    @Override
    public final int getMenuResId() {
        return 0;
    }

    /**
     * The three feedback methods below are empty, so calls to them have no visible effect on this
     * screen.
     */
    public final void showLoading(boolean isLoading) {
    }

    public final void showToast(String message) {
    }

    public final void showMessage(String title, String message) {
    }

    @Override
    public final void onBackPressed() {
        // Leaving by Back reports success. super.onBackPressed is not
        // called; finish() alone closes the screen.
        setResult(RESULT_OK);
        finish();
    }
}
