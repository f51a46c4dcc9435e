package tuat.kr.sullivan.view.ui.incheon.airport;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModel;

import app.ui.BaseActivity;

import j3.w0_2;

import app.databinding.BaseToolbarBinding;

import app.airport.AirportPresenter;

import app.airport.AirportTitleListener;

import tuat.kr.sullivan.R;

public class IncheonAirportActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    public BaseToolbarBinding binding;
    public AirportPresenter viewModel;

    @Override
    public final String getScreenName() {
        return "HelpActivity";
    }

    @Override
    public final int getMenuResId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_incheon_airport;
    }

    @Override
    public final ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final void onConnectionChanged(boolean isConnected) {
    }

    @Override
    public final void onDialogResult(String dialogId, String result) {
    }

    @Override
    public final void onMessageReceived(String message) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (BaseToolbarBinding) dataBinding;
        // viewModel is not created in this class. createViewModel returns the field as is, so it
        // must be non-null before setNavigator runs.
        viewModel.setNavigator(this);

        n1(binding.toolbar);
        k1().m(true);
        k1().n();

        k1().s(R.string.text_menu_incheon_airport);

        getApplicationContext();
        // Registers the title listener for this activity once, during creation.
        w0_2.a(this).b(new AirportTitleListener(this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button acts like back, and the base handling still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
