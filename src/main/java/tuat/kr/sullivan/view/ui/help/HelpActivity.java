/*
 * Hosts the help screens in a navigation host under a toolbar and, when the language is ko and
 * microphone permission is granted, runs a voice tutorial through the base activity's voice
 * client. onCreate binds the layout, toolbar and view model and reads a mode from the launch
 * intent. onResume registers the listeners and the overlay through initTutorial and starts
 * listening, and onLoadStateChanged restarts listening as the client's load state changes. On
 * back, the launch mode decides whether the activity finishes with RESULT_OK or falls back to
 * default handling. Results from child screens can close it while passing a finish or data flag to
 * its own caller, and onDestroy releases the overlay and the voice client.
 */
package tuat.kr.sullivan.view.ui.help;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.navigation.Navigation;

import com.google.android.gms.internal.mlkit_vision_text_common.c_2;

import app.ui.BaseActivity;

import app.auth.email.MultiCallbackAdapter;

import client.ClientContext;

import java.util.Objects;

import speech.StateListener;
import speech.LoadState;

import app.model.VoiceModel;

import app.databinding.ToolbarBaseBinding;

import app.dispatch3.CameraUtils;

import app.feature.FeatureCode;
import app.feature.AppUtils;

import app.ui.glue.TitleUpdateCallback;
import app.ui.glue.ActivityUiRunnable;

import app.overlay.OverlayController;

import threading.UiRunnable;

import chip.ChipItem;

import auth.ObjectDataEncoder;

import help.HelpPresenter;

import tuat.kr.sullivan.R;

public class HelpActivity extends BaseActivity
        implements StateListener
        {
    public static final int LOG_LEVEL = 0;
    public ToolbarBaseBinding binding;
    public HelpPresenter viewModel;
    /**
     * Defaults to 1 and keeps that value when reading the launch extra in onCreate throws;
     * onBackPressed maps it through CameraUtils.ordinalOf to choose how to close.
     */
    public int helpMode = 1;
    /**
     * Given to the voice client in initTutorial as its context provider: every request is declined
     * by returning false, and getData supplies the encoded context.
     */
    public final ClientContext.Provider listener = new ClientContext.Provider() {
        @Override
        public final boolean handleRequest(String first, String second, String third) {
            String.format("s: %s, s1: %s, s2: %s", first, second, third);
            return false;
        }

        @Override
        public final String getData() {
            // Bundles feature code NONE and the app version into a VoiceModel, which
            // ObjectDataEncoder turns into the returned string.
            VoiceModel model = new VoiceModel(c_2.b(21),
                String.valueOf(FeatureCode.NONE), HelpActivity.this.getAppVersion());
            model.toString();
            return ObjectDataEncoder.encode(model);
        }
    };

    @Override
    public final String getScreenName() {
        return HelpActivity.class.getSimpleName();
    }

    @Override
    public final int getMenuResId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_help;
    }

    @Override
    public final ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final void setLoading(boolean loading) {
        // No actions
    }

    public final void onAlertResult(String id, String key) {
        // No actions
    }

    public final void onMessageReceived(String data) {
        // No actions
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the twelve request codes below are acted on; any other code, or a result other than
        // RESULT_OK, leaves the activity open.
        switch (requestCode) {
            case 1005:
            case 9002:
            case 9005:
            case 9006:
            case 9007:
            case 9008:
            case 9009:
            case 9013:
            case 9016:
            case 9018:
            case 9022:
            case 9023:
                if (resultCode == RESULT_OK) {
                    try {
                        // A null data intent throws here and is caught, so nothing is forwarded
                        // and the activity stays open.
                        boolean isFinished = data.getBooleanExtra("finish", false);
                        boolean isData = data.getBooleanExtra("data", false);
                        // finish wins over data when both are true; either way a fresh intent
                        // carries just that one flag to this activity's caller before it closes,
                        // so the flag travels one more level up.
                        if (isFinished) {
                            Intent intent = new Intent();
                            intent.putExtra("finish", true);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (isData) {
                            Intent intent = new Intent();
                            intent.putExtra("data", true);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } catch (Exception e) {
                        e.toString();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dataBinding is inflated by the base class from getLayoutId, here R.layout.a_help, and
        // the cast assumes that layout's binding type.
        binding = (ToolbarBaseBinding) dataBinding;
        // viewModel must already be supplied when onCreate runs, because it is used here straight
        // away.
        viewModel.setView(this);
        logEvent(0, "HELP");
        getApplicationContext();
        /* [Toolbar] */
        setSupportActionBar(binding.toolbar);
        /* [Toolbar] */

        /* [ActionBar] */
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_menu_help);
        /* [ActionBar] */

        Navigation.findNavController(this, R.id.navHost).addOnDestinationChangedListener(new TitleUpdateCallback(this, 1));

        try {
            // The int extra data1, which defaults to -1, is mapped through AppUtils.mapFlashMode;
            // if that throws, helpMode keeps its default of 1.
            helpMode = AppUtils.mapFlashMode(getIntent().getIntExtra("data1", -1));
        } catch (Exception e) {
            e.toString();
        }

        // The voice button is hidden only when the view model reports voice as unavailable;
        // otherwise it stays as the layout declares it.
        if (!viewModel.isAvailable()) {
            binding.voiceButton.setVisibility(View.GONE);
        }
    }

    /**
     * Wires this activity into the voice client: load-state, speech and command listeners plus the
     * context provider. It does nothing without a client, and the overlay and its chips are built
     * only on a call that finds no overlay, so later calls from onResume reuse them.
     */
    public final void initTutorial() {
        if (getVoiceClient() != null) {
            getVoiceClient().addStateListener(this);
            getVoiceClient().addSpeechListener(speechListener);
            getVoiceClient().addCommandListener(commandListener);
            getVoiceClient().setContextProvider(listener);

            if (overlayController == null) {
                overlayController = new OverlayController(this,
                    (ViewGroup) findViewById(R.id.root), new MultiCallbackAdapter(this));
                // When the overlay shows, a UI task is posted and accessibility focus moves to the
                // root layout; when it hides, another UI task is posted.
                overlayController.callback = new OverlayController.OverlayCallback() {
                    @Override
                    public final void onShown() {
                        runOnUiThread(new UiRunnable(HelpActivity.this, 1));
                        setAccessibilityFocus(binding.rootLayout);
                    }

                    @Override
                    public final void onHidden() {
                        runOnUiThread(new ActivityUiRunnable(HelpActivity.this, 1));
                    }
                };

                // NEW CHIP
                if (chips == null) {
                    // Built only when no chips exist yet: a single general chip labelled with the
                    // exit-page string.
                    chips = new ChipItem[]{
                        new ChipItem(ChipItem.ChipCategory.GENERAL, getString(R.string.text_page_exit))
                    };
                }
            }
        }
    }

    @Override
    public final void onLoadStateChanged(LoadState state) {
        Objects.toString(state);
        // Listening restarts on any state except ERROR, and only while nothing is loading and
        // voice is not disabled.
        if (state != LoadState.ERROR && !isLoading && !voiceDisabled) {
            startListening();
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // The voice client gets the first chance to consume back; only if there is no client
            // or it declines does the activity stop speech and decide how to close.
            if (getVoiceClient() == null || !getVoiceClient().handleBack()) {
                if (ttsPlaying) {
                    getVoiceClient().stopTts();
                }
                // Example: if ordinalOf returns 3, the activity finishes with RESULT_OK and an
                // empty intent; a return of 0 or 6 goes to the default back handling instead.
                int modeIndex = CameraUtils.ordinalOf(helpMode);
                switch (modeIndex) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    default:
                        super.onBackPressed();
                        break;
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onDestroy() {
        // After the base teardown, the overlay and then the voice client are released, with this
        // state listener removed first; any exception is caught so destruction still completes.
        super.onDestroy();
        /* [Release] */
        try {
            if (overlayController != null) {
                overlayController.release();
            }
            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().release();
            }
        } catch (Exception e) {
            e.toString();
        }
        /* [Release] */
    }

    /**
     * Toolbar -
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, takes the same path as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // The tutorial starts only when RECORD_AUDIO is granted and the language is ko;
            // initTutorial runs before startListening so the listeners are in place first.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED && language.equals("ko")) {
                initTutorial();
                startListening();
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
