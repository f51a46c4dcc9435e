/*
 * Shows the list of registered faces and lets the user add one, by touch or by a voice command in
 * Korean. onCreate asks SKFacePresenter to load faces and shows a loading state. The presenter
 * answers through onListLoaded or onError, and onListLoaded fills a FaceAdapter and titles the bar
 * with the count out of five. Registration runs in FaceRegistrationActivity under request 9004,
 * whose result either reloads the list or closes this screen. The voice client and overlay are
 * wired in onResume, unhooked in onPause and released in onDestroy.
 */
package tuat.kr.sullivan.view.ui.sk.face;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.mlkit_vision_text_common.c_2;

import app.adapter.FaceAdapter;
import auth.ObjectDataEncoder;
import chip.ChipItem;
import androidx.core.content.ContextCompat;
import app.databinding.ListBaseBinding;
import dispatch.DispatchRunnable;
import skface.SKFacePresenter;
import face.FaceView;
import face.LoadingRunnable;
import app.feature.FeatureCode;
import app.feature.UiAction;
import java.util.Objects;
import java.util.ArrayList;
import client.ClientContext;
import listeners.OverlayCallback;
import message.MessageRunnable;
import app.model.VoiceModel;
import app.overlay.OverlayController;
import parser.ParserException;
import password.ScreenVisibilityRunnable;
import runnable.UiActionRunnable;
import speech.LoadState;
import speech.StateListener;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.SKFaceData;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;
import app.ui.BaseActivity;

public class SKFaceActivity extends BaseActivity implements FaceView, StateListener {

    public static final int defaultResult = RESULT_CANCELED;
    public ListBaseBinding binding;
    public SKFacePresenter presenter;
    public FaceAdapter faceAdapter;
    /**
     * Set from the launching intent's "data1" extra; when true, the first successful list load
     * opens registration once and clears the flag.
     */
    public boolean pendingRegistration = false;

    /**
     * Context handed to the voice client in initOverlay. It declines every request and answers
     * data queries with an encoded VoiceModel that carries feature code NONE and the app version.
     */
    public final ClientContext.Provider listCallback = new ClientContext.Provider() {

        @Override
        public final boolean handleRequest(String seq, String cmdTag, String command) {
            String.format("s: %s, s1: %s, s2: %s", seq, cmdTag, command);
            return false;
        }

        @Override
        public final String getData() {
            VoiceModel data = new VoiceModel(c_2.b(14), String.valueOf(FeatureCode.NONE), SKFaceActivity.this.getAppVersion());
            data.toString();
            return ObjectDataEncoder.encode(data);
        }
    };

    @Override
    public final String getScreenName() {
        return "SKFaceActivity";
    }

    @Override
    public final int getMenuResId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_sk_face;
    }

    @Override
    public final ViewModel getViewModel() {
        return presenter;
    }

    @Override
    public final void onStateChanged(boolean ttsState) {
    }

    @Override
    public final void onAnalyticsEvent(String eventName, String eventMessage) {
    }

    @Override
    public final void onError(String errorMessage) {
        runOnUiThread(new LoadingRunnable(this, false));
        showMessage(errorMessage);
    }

    @Override
    public final void onFinish() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("finish", true);
        // Sends finish=true back so the caller can close too; onActivityResult below reuses this
        // for child screens that ask to finish.
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public final void onListLoaded(ArrayList<SKFaceData> faces) {
        try {
            runOnUiThread(new LoadingRunnable(this, false));
            if (faces != null) {
                String.valueOf(faces.size());
            }
            // A null list and an empty list both hide the list content.
            boolean visible = (faces != null && faces.size() > 0);
            runOnUiThread(new ScreenVisibilityRunnable(this, visible, 1));
            faceAdapter = new FaceAdapter(faces, new ParserException(this));
            binding.recyclerView.setAdapter(faceAdapter);
            // The count is shown against a fixed limit of five, so three faces read "name(3/5)"
            // and a null list reads "name(0/5)".
            String title = String.format("%s(%d/%d)", getString(R.string.text_face_registration), (faces != null ? faces.size() : 0), 5);
            getSupportActionBar().setTitle(title);
            setTitle(title);
            // Cleared before opening, so a later reload, such as the one after request 9004
            // returns, does not open registration again.
            if (pendingRegistration) {
                pendingRegistration = false;
                openRegistration(true);
            }
        } catch (Exception e) {
            e.toString();
            // Any failure while building the list still restores the plain title without a count.
            getSupportActionBar().setTitle(R.string.text_face_registration);
            setTitle(R.string.text_face_registration);
        }
    }

    @Override
    public final void showLoading() {
        // Reloads the faces and shows the spinner again; the presenter's later callback hides it.
        presenter.checkVoiceSupport();
        presenter.loadFaces();
        runOnUiThread(new LoadingRunnable(this, true));
    }

    @Override
    public final void onTextChanged(String s) {
        try {
            UiAction action = UiAction.VIDEO;
            // The recognized text is upper-cased and searched for the registration phrase; any
            // other utterance maps to VIDEO.
            String content = s.toUpperCase();
            String function = getString(R.string.text_voice_function_registration);
            if (content.contains(function)) {
                action = UiAction.REGISTRATION;
            }
            runOnUiThread(new UiActionRunnable(3, this, action));
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        try {
            // Child screens started with these request codes can ask this screen to close, or to
            // close and pass data=true on to its own caller. If both flags are set, finish wins.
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
                    // A RESULT_OK with no intent leaves resultIntent null, and the resulting
                    // exception is swallowed by the catch below.
                    if (resultCode == RESULT_OK) {
                        boolean finish = resultIntent.getBooleanExtra("finish", false);
                        boolean data = resultIntent.getBooleanExtra("data", false);
                        if (finish) {
                            onFinish();
                            return;
                        }
                        if (data) {
                            Intent intent = new Intent();
                            intent.putExtra("data", true);
                            setResult(RESULT_OK, intent);
                            finish();
                            return;
                        }
                    }
                    break;
                // Request 9004 is the registration screen started by openRegistration. A true
                // result reloads the list, which also re-applies the count title.
                case 9004:
                    if (resultCode == RESULT_OK) {
                        boolean result = resultIntent.getBooleanExtra("result", false);
                        boolean finish = resultIntent.getBooleanExtra("finish", false);
                        if (finish) {
                            Intent intent = new Intent();
                            intent.putExtra("finish", true);
                            setResult(RESULT_OK, intent);
                            finish();
                            return;
                        }
                        if (result) {
                            presenter.checkVoiceSupport();
                            presenter.loadFaces();
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // Back is offered first to BaseActivity and then to the voice client; the screen
            // finishes only if neither consumes it.
            if (handleBackPress()) return;
            if (getVoiceClient() != null) {
                if (getVoiceClient().handleBack()) return;
            }
            if (voiceDisabled) getVoiceClient().stopListening();
            finish();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ((ListBaseBinding) dataBinding);
        presenter.setView(this);
        logEvent(0, "FACE_LIST");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_face_registration);
        setTitle(R.string.text_face_registration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(false);
        pendingRegistration = getIntent().getBooleanExtra("data1", false);
        presenter.checkVoiceSupport();
        presenter.loadFaces();
        runOnUiThread(new LoadingRunnable(this, true));
        // checkVoiceSupport is used for its result here, and the voice button is hidden when it
        // reports no support.
        if (!presenter.checkVoiceSupport()) {
            binding.voiceButton.setVisibility(View.GONE);
        }
    }

    public final void openRegistration(boolean isPending) {
        try {
            Intent intent = new Intent(this, FaceRegistrationActivity.class);
            // Before the first list load faceAdapter is null, so this line throws, the catch
            // swallows it and nothing opens.
            ArrayList<SKFaceData> faces = faceAdapter.faces;
            if (faces != null) {
                String[] array = new String[faces.size()];
                for (int i = 0; i < faces.size(); i++) {
                    array[i] = faces.get(i).getTag();
                }
                // The current tags go out as "data1" and the pending flag as "data2"; the result
                // comes back to onActivityResult under request 9004.
                intent.putExtra("data1", array);
            }
            intent.putExtra("data2", isPending);
            startActivityIfNeeded(intent, 9004);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Registers this activity and its speech, command and TTS listeners with the voice client on
     * every call. onPause removes them again, so the two must stay paired.
     */
    public final void initOverlay() {
        if (getVoiceClient() != null) {
            getVoiceClient().addStateListener(this);
            getVoiceClient().addSpeechListener(speechListener);
            getVoiceClient().addCommandListener(commandListener);
            getVoiceClient().addTtsListener(ttsListener);
            getVoiceClient().setContextProvider(listCallback);
            // The overlay, its shown and hidden callbacks and the chip set are built once and
            // reused on later resumes.
            if (overlayController == null) {
                overlayController = new OverlayController(this, (ViewGroup) findViewById(R.id.root), new OverlayCallback(this));
                overlayController.callback = new OverlayController.OverlayCallback() {
                    @Override
                    public final void onShown() {
                        DispatchRunnable runnable = new DispatchRunnable(SKFaceActivity.this, 4);
                        SKFaceActivity activity = SKFaceActivity.this;
                        activity.runOnUiThread(runnable);
                        activity.setAccessibilityFocus(activity.binding.rootLayout);
                    }

                    @Override
                    public final void onHidden() {
                        MessageRunnable runnable = new MessageRunnable(SKFaceActivity.this, 2);
                        SKFaceActivity.this.runOnUiThread(runnable);
                    }
                };
                if (chips == null) {
                    // Two general chips: one labelled with the exit string resource and one with a
                    // fixed Korean phrase. updateChips(false) then renders them.
                    chips = new ChipItem[]{new ChipItem(ChipItem.ChipCategory.GENERAL, getString(R.string.text_page_exit)), new ChipItem(ChipItem.ChipCategory.GENERAL, "등록해줘")};
                    updateChips(false);
                }
            }
        }
    }

    @Override
    public final void onLoadStateChanged(LoadState state) {
        Objects.toString(state);
        // Listening resumes after each load-state change except on ERROR, while TTS is playing, or
        // when voice is disabled.
        if (state == LoadState.ERROR || ttsPlaying || voiceDisabled) return;
        startListening();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        getMenuInflater().inflate(R.menu.m_sk_face, menu);
        menu.findItem(R.id.mAdd);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Releases the overlay, then detaches this activity from the voice client before
            // releasing the client.
            if (overlayController != null) overlayController.release();
            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().release();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {
            int itemId = item.getItemId();
            if (itemId == android.R.id.home) {
                onBackPressed();
            } else if (itemId == R.id.mAdd) {
                openRegistration(false);
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            // A return inside finally always takes effect, so super's result is returned even when
            // the branch above threw.
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // Undoes initOverlay's registrations and stops both speech output and listening while
            // the screen is in the background.
            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().removeSpeechListener(speechListener);
                getVoiceClient().removeCommandListener(commandListener);
                getVoiceClient().removeTtsListener(ttsListener);
                getVoiceClient().stopTts();
                getVoiceClient().stopListening();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Voice control starts only with microphone permission and a Korean app language;
            // otherwise no overlay or listening is set up.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                if (language.equals("ko")) {
                    initOverlay();
                    startListening();
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
