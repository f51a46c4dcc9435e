/*
 * Hosts the community section: a toolbar screen whose navigation host supplies the pages, plus an
 * optional voice layer. onCreate binds the toolbar and hides the voice icon when the presenter
 * reports Nugu disabled. onResume, given microphone permission and the Korean language, registers
 * this activity with the voice client through setupPageCallbacks and starts listening. The voice
 * client reads page context from dataListener and reports load states back to onLoadStateChanged.
 * onActivityResult passes "finish" or "data" flags from child screens up to this activity's own
 * caller, and onDestroy releases the overlay and the voice client.
 */
package tuat.kr.sullivan.view.ui.community;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.mlkit_vision_text_common.c_2;

import app.ui.BaseActivity;

import client.ClientContext;

import app.ui.glue.ActivityCallbacks;
import app.ui.glue.ActivityUiRunnable;
import app.ui.glue.CommunityMenuPresenter;
import app.ui.glue.TitleUpdateCallback;

import java.util.Objects;

import androidx.navigation.Navigation;

import speech.LoadState;
import speech.StateListener;

import app.model.VoiceModel;

import tasks.ListenerTask;

import app.feature.FeatureCode;

import auth.ObjectDataEncoder;

import app.databinding.NuguToolbarBinding;

import app.overlay.OverlayController;

import tuat.kr.sullivan.R;

public class CommunityActivity extends BaseActivity
        implements StateListener
        {
    /**
     * Zero. It serves as the menu resource returned by getMenuResId, the first argument to
     * logEvent and the TitleUpdateCallback argument in onCreate.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until onCreate casts the base class's dataBinding into it, so toolbar and view access
     * must come after that cast.
     */
    public NuguToolbarBinding binding;
    /**
     * Not assigned in this class. It must already be non-null when onCreate calls setView on it,
     * and getViewModel returns it to the base class.
     */
    public CommunityMenuPresenter viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.a_community;
    }

    @Override
    public final ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final String getScreenName() {
        return "CommunityActivity";
    }

    @Override
    public final int getMenuResId() {
        return DEFAULT_VALUE;
    }

    /**
     * The voice client pulls the page context from here: the page and the app's version.
     * handleRequest always reports false.
     */
    public final ClientContext.Provider dataListener = new ClientContext.Provider() {
        @Override
        public final String getData() {
            // The model carries the page value, FeatureCode.NONE as text and the app version. It
            // is built fresh on each pull, so a version change shows up on the next request.
            VoiceModel voiceModel = new VoiceModel(c_2.b(22), String.valueOf(FeatureCode.NONE), CommunityActivity.this.getAppVersion());
            voiceModel.toString();
            return ObjectDataEncoder.encode(voiceModel);
        }

        @Override
        public final boolean handleRequest(String s, String s1, String s2) {
            String.format("s: %s, s1: %s, s2: %s", s, s1, s2);
            return false;
        }
    };

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only the listed request codes go on to the result check below. Any other code returns
        // right after the base class has handled it.
        if(requestCode == 1005) {

        } else if(requestCode == 9005 || requestCode == 9006 || requestCode == 9007 || requestCode == 9008 || requestCode == 9009) {

        } else if(requestCode == 9002) {

        } else if(requestCode == 9013 || requestCode == 9016 || requestCode == 9018) {

        } else if(requestCode == 9022 || requestCode == 9023) {

        } else {
            return;
        }

        // Only RESULT_OK is acted on. "finish" is checked before "data", so
        // when both are set only "finish" is passed up. In either case this activity ends with RESULT_OK
        // and hands the same flag to its own caller.
        if(resultCode == RESULT_OK && intent != null) {
            boolean passFinish = intent.getBooleanExtra("finish", false);
            boolean passData = intent.getBooleanExtra("data", false);
            if(passFinish) {
                Intent result = new Intent();
                result.putExtra("finish", true);
                setResult(RESULT_OK, result);
                finish();

            } else if(passData) {
                Intent result = new Intent();
                result.putExtra("data", true);
                setResult(RESULT_OK, result);
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast reads dataBinding, so it depends on super.onCreate having filled it on the line
        // above.
        binding = (NuguToolbarBinding) dataBinding;
        viewModel.setView(this);

        logEvent(DEFAULT_VALUE, "COMMUNITY");
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is used with no null check, which relies on setSupportActionBar
        // having just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_menu_community);

        // Each destination change inside navHost goes to TitleUpdateCallback, so pages can change
        // the title set just above.
        Navigation.findNavController(this, R.id.navHost).addOnDestinationChangedListener(new TitleUpdateCallback(this, DEFAULT_VALUE));
        if (!viewModel.isNuguEnabled()) {
            binding.ivVoice.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early when there is no voice client. Otherwise it registers the state, speech and
     * command listeners and the context provider. It runs on each qualifying onResume, but the
     * overlay and the chips are built only while they are still null, so later calls reuse them.
     */
    public final void setupPageCallbacks() {
        if(getVoiceClient() == null) {
            return;
        }
        getVoiceClient().addStateListener(this);
        getVoiceClient().addSpeechListener(this.speechListener);
        getVoiceClient().addCommandListener(this.commandListener);
        getVoiceClient().setContextProvider(this.dataListener);

        if(overlayController == null) {
            // The overlay attaches to the view with id root, and ActivityCallbacks connects it
            // back to this activity.
            overlayController = new OverlayController(this, (ViewGroup) findViewById(R.id.root), new ActivityCallbacks(this));
            overlayController.callback = new OverlayController.OverlayCallback() {
                @Override
                public final void onShown() {
                    // After posting the UI task, accessibility focus moves to rlRoot so screen
                    // readers land on the overlay content.
                    runOnUiThread(new ActivityUiRunnable(CommunityActivity.this, 0));
                    setAccessibilityFocus(binding.rlRoot);
                }

                @Override
                public final void onHidden() {
                    runOnUiThread(new ListenerTask(CommunityActivity.this, 3));
                }
            };
            // Offers three general chips: the page-exit text and the two board names. An array
            // that is already set is kept.
            if(chips == null) {
                chips = new chip.ChipItem[]{new chip.ChipItem(chip.ChipItem.ChipCategory.GENERAL, this.getString(R.string.text_page_exit)),
                        new chip.ChipItem(chip.ChipItem.ChipCategory.GENERAL, "공지사항 게시판"),
                        new chip.ChipItem(chip.ChipItem.ChipCategory.GENERAL, "Q&A 게시판")};
            }
        }
    }

    @Override
    public final void onLoadStateChanged(LoadState loadState) {
        Objects.toString(loadState);

        // Listening restarts after any load state except ERROR, and only while voice is enabled
        // and no text-to-speech is playing. This keeps the microphone closed during spoken output.
        if(loadState != LoadState.ERROR && !voiceDisabled && !ttsPlaying) {
            startListening();
        }
    }

    /**
     * These voice callbacks do nothing on this screen.
     */
    public final void onMessageReceived(String s) {
    }

    public final void onActionResult(String s, String s1) {
    }

    public final void onLoadingChanged(boolean b) {
    }

    @Override
    public final void onBackPressed() {
        try {
            // handleBackPress gets the first chance at the back press, and the default back
            // handling runs only when it returns false. Exceptions are caught so a back press
            // cannot crash the screen.
            if(!handleBackPress()) {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            // The overlay is released first, then this activity's state listener is removed before
            // the client is released. Any exception is caught so that destruction completes.
            if(overlayController != null) {
                overlayController.release();
            }
            // remove callback
            if(getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().release();
            }
        } catch (Exception e) {
            e.toString();
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuitem) {
        // This item id goes through onBackPressed, which gives handleBackPress its chance. The
        // base handler still runs afterwards.
        if(menuitem.getItemId() == 0x102002c) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(menuitem);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            // Voice setup needs RECORD_AUDIO granted and language code
            // "ko". Otherwise the screen works without voice. A null language throws here and
            // is caught below.
            if(ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED && language.equals("ko")) {
                setupPageCallbacks();
                startListening();
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
