/*
 * Hosts the airport screens in a navigation host fragment under a toolbar with an up button and a
 * fixed title. In onCreate it binds the layout, hands itself to the presenter held in viewModel,
 * and registers an AirportTitleListener. That listener is called each time the navigation
 * destination changes. The up button leads back through onBackPressed.
 */
package tuat.kr.sullivan.view.ui.incheon.airport;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModel;

import app.ui.BaseActivity;

import androidx.navigation.fragment.NavHostFragment;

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
        return "IncheonAirportActivity";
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

    public final void onConnectionChanged(boolean isConnected) {
    }

    public final void onDialogResult(String dialogId, String result) {
    }

    public final void onMessageReceived(String message) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (BaseToolbarBinding) dataBinding;
        // viewModel is not created in this class. createViewModel returns the field as is, so it
        // must be non-null before setView runs.
        viewModel.setView(this);

        // The toolbar is made the support action bar first, so that the up arrow, show call and
        // title in the next lines apply to binding.toolbar.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        getSupportActionBar().setTitle(R.string.text_menu_incheon_airport);

        getApplicationContext();
        ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController().addOnDestinationChangedListener(new AirportTitleListener(this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // The superclass handler is called for every item, the home item included, after the back
        // navigation.
        return super.onOptionsItemSelected(item);
    }
}
