/*
 * Screen for writing a new Q&A board post, or editing one passed in as the "data1" intent extra.
 * onCreate binds the views, fills the fields in edit mode and creates an ML Kit language
 * identifier. onResume registers voice listeners and the overlay through setupPresenter, and
 * onPause removes them again. The create button or menu item validates the input and shows a
 * confirm dialog. submitPost starts language identification on the title, and the presenter
 * reports back through onPostSuccess, onEditSuccess or onError, which clear the submitting flag,
 * hide loading, and for success set a result and finish.
 */
package tuat.kr.sullivan.view.ui.qna.create;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;

import actions.TypeRunnable;

import app.ui.BaseActivity;

import chip.ChipItem;

import com.google.android.gms.internal.mlkit_vision_text_common.c_2;

import app.feature.FeatureCode;
import app.feature.UiAction;


import app.databinding.CreateMemoBinding;

import app.callbacks.TabClickListener;


import auth.ObjectDataEncoder;

import dispatch.OverlayHideRunnable;
import capture.OverlayShowRunnable;

import java.util.Objects;

import com.google.mlkit.nl.languageid.LanguageIdentification;

import listeners.SuccessListener;

import app.overlay.OverlayController;

import progress.FailureListener;
import progress.SetLoadingRunnable;

import qnacreate.BoardCreatePresenter;
import qnacreate.BoardCreateView;
import qnacreate.ButtonAccessibilityDelegate;
import qnacreate.ConfirmClickListener;
import qnacreate.SubmitCompleteListener;
import qnacreate.TitleTextWatcher;

import speech.LoadState;
import speech.StateListener;

import listeners.ActivityTaskListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.QnaData;

import app.model.VoiceModel;

import client.ClientContext;

public class QNABoardCreateActivity extends BaseActivity implements BoardCreateView, StateListener {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final String getScreenName() {
        return "QNABoardCreateActivity";
    }

    /**
     * Cast from the base class's dataBinding in onCreate; every view access in this class goes
     * through it, so it must not be used before onCreate has run.
     */
    public CreateMemoBinding binding;
    /**
     * Returned as this screen's ViewModel and bound to this activity as its view in onCreate.
     */
    public BoardCreatePresenter presenter;

    /**
     * Created in onCreate, used by submitPost to identify the title's language, and closed in
     * onDestroy.
     */
    public com.google.mlkit.nl.languageid.LanguageIdentifier languageIdentifier;
    /**
     * Stays false until onPostSuccess; sent back as the "result" extra both on back press and
     * after a successful post.
     */
    public boolean resultOk = false;
    /**
     * Non-null means edit mode: it switches the button text, menu title and dialog message, and is
     * returned as "data" from onEditSuccess.
     */
    public QnaData postData = null;
    public String titleLanguage = "";
    public String contentLanguage = "";

    @Override
    public final int getLayoutId() {
        return R.layout.a_qnaboard_create;
    }

    @Override
    public final ViewModel getViewModel() {
        return presenter;
    }

    @Override
    public final int getMenuResId() {
        return 0;
    }

    @Override
    public final void setLoading(boolean isLoading) {
        // Any exception here is swallowed, so a failure leaves the overlay and listening state as
        // they were.
        try {
            // Speech input is stopped while the loading overlay is up and restarted when it goes
            // away. If getVoiceClient() is null, the overlay is neither shown nor hidden.
            if (isLoading) {
                if (getVoiceClient() == null) {
                    return;
                }

                getVoiceClient().stopListening();

                runOnUiThread(new SetLoadingRunnable(this, true, 2));
            } else {
                if (getVoiceClient() == null) {
                    return;
                }

                startListening();

                runOnUiThread(new SetLoadingRunnable(this, false, 2));
            }

        } catch (Exception e) {
            e.toString();
        }
    }

    public final void onItemSelected(String item, String action) {

    }

    @Override
    public final void onError(String error) {
        // Clearing the flag lets onClickCreate accept another tap after a failed submit.
        isSubmitting = false;
        runOnUiThread(new SetLoadingRunnable(this, false, 1));
        showMessage(error);
    }

    /**
     * Returns RESULT_OK with "finish"=true so the caller can tell the whole flow should close;
     * onActivityResult also routes here when a child screen asks to finish.
     */
    @Override
    public final void finishEditing() {
        Intent data = new Intent();
        data.putExtra("finish", true);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public final void onVoiceCommand(String result) {
        try {
            UiAction defaultType = UiAction.VIDEO;
            // The recognized text is upper-cased and then searched for the posting phrase
            // resource; a match selects BOARD_POSTING, and anything else, including an empty
            // result, selects VIDEO.
            UiAction type = result.toUpperCase().contains(getString(R.string.text_voice_board_posting))
                    ? UiAction.BOARD_POSTING : defaultType;
            runOnUiThread(new TypeRunnable(4, this, type));
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Done after super.onCreate so the binding and presenter view are ready before the toolbar
        // and fields below use them.
        binding = (CreateMemoBinding) dataBinding;
        presenter.setView(this);

        logEvent(0, "QNA_POST");

        try {
            // If the extra is missing or the cast or read throws, postData stays null and the
            // screen runs in create mode.
            postData = (QnaData) getIntent().getParcelableExtra("data1");

            if (postData != null) {
                postData.toString();
            }
        } catch (Exception e) {
            e.toString();
        }

        // 툴바 관련 코드 - START
        setSupportActionBar(binding.toolbar);
        // Non-null here because setSupportActionBar was just called with the bound toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_qna_board);

        setTitle(R.string.text_qna_board);
        // 툴바 관련 코드 - END

        binding.countView.setText(getString(R.string.text_menu_pdf_pages, 0, 40));

        if (postData != null) {
            binding.createButton.setText(R.string.text_qna_post_edit);

            binding.titleInput.setText(postData.getTitle());
            // The counter shows the current title length against a fixed 40; for a title "Hello"
            // it is formatted with 5 and 40.
            binding.countView.setText(getString(R.string.text_menu_pdf_pages, postData.getTitle().length(), 40));
            binding.inputView.setText(postData.getContents());
        }

        binding.createButton.setAccessibilityDelegate(new ButtonAccessibilityDelegate());
        binding.titleInput.addTextChangedListener(new TitleTextWatcher(this));

        languageIdentifier = LanguageIdentification.getClient();

        // The voice button is hidden, not disabled, when the presenter reports voice input as
        // unavailable.
        if (!presenter.isVoiceAvailable()) {
            binding.voiceButton.setVisibility(View.GONE);
        }

    }

    /**
     * Set by submitPost and cleared by onError, onPostSuccess, onEditSuccess and submitPost's own
     * catch; while true, onClickCreate ignores taps.
     */
    public boolean isSubmitting = false;

    public void onClickCreate(View v) {
        // 광클 방지
        if (isSubmitting) return;
        
        String title = binding.titleInput.getText().toString();
        String content = binding.inputView.getText().toString();

        // Only ASCII spaces are removed, so "   " is rejected as empty but a title of only a tab
        // or newline passes.
        String replaceTitle = title.replaceAll(" ", "");
        String replaceText = content.replaceAll(" ", "");

        if (TextUtils.isEmpty(replaceTitle) || replaceTitle.length() < 1) {
            showMessage(R.string.text_qna_board_title_hint);
            return;
        }

        if (TextUtils.isEmpty(replaceText) || replaceText.length() < 1) {
            showMessage(R.string.text_qna_board_hint);
            return;
        }

        // The dialog message is the post text when creating and the update text when postData
        // exists.
        final boolean isCreate = postData == null;
        new AlertDialog.Builder(this, R.style.dialogAlertTheme)
                .setMessage(isCreate ? R.string.text_qna_board_post : R.string.text_qna_board_update)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, new ConfirmClickListener(this, 0))
                .setNegativeButton(android.R.string.cancel, new TabClickListener(2)).show();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps repeated calls from stacking duplicate items.
        menu.clear();
        getMenuInflater().inflate(R.menu.m_qna_board_create, menu);

        MenuItem item = menu.findItem(R.id.mCreate);
        if (postData != null) {
            item.setTitle(R.string.text_qna_post_edit);
        }

        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // One try covers all three releases, so an exception in an earlier step skips the later
        // ones.
        try {
            if (overlayController != null) {
                overlayController.release();
            }

            if (languageIdentifier != null) {
                languageIdentifier.close();
            }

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
            // Home behaves exactly like the back key, including returning resultOk; mCreate goes
            // through the same validation and dialog as the button.
            if (itemId == android.R.id.home) {
                onBackPressed();
            } else if (itemId == R.id.mCreate) {
                onClickCreate(binding.createButton);
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            // The return in finally makes super's result the answer in every case.
            return super.onOptionsItemSelected(item);
        }
    }

    // 음성개체 인식 개체 설정
    public final void setupPresenter() {
        // Called from each onResume, and onPause removes the state, speech, command and TTS
        // listeners, so they are registered at most once per resume; the context provider is not
        // removed in onPause.
        if (getVoiceClient() != null) {
            getVoiceClient().addStateListener(this);

            getVoiceClient().addSpeechListener(speechListener);
            getVoiceClient().addCommandListener(commandListener);
            getVoiceClient().addTtsListener(ttsListener);
            getVoiceClient().setContextProvider(inputCallback);

            // The overlay is built only once. chips is filled only on that first build,
            // and only if it is still null.
            if (overlayController == null) {
                overlayController = new OverlayController(this, (ViewGroup) findViewById(R.id.root), new ActivityTaskListener(this, 1));
                overlayController.callback = new OverlayController.OverlayCallback() {
                    @Override
                    public final void onShown() {
                        runOnUiThread(new OverlayShowRunnable(QNABoardCreateActivity.this, 2));
                        // When the overlay appears, accessibility focus moves to the toolbar.
                        setAccessibilityFocus(binding.toolbar);
                    }

                    @Override
                    public final void onHidden() {
                        runOnUiThread(new OverlayHideRunnable(QNABoardCreateActivity.this, 4));
                    }
                };

                if (chips == null) {
                    // Two chips: the page-exit string resource and a fixed posting phrase.
                    chips = new ChipItem[]{
                            new ChipItem(ChipItem.ChipCategory.GENERAL, getString(R.string.text_page_exit)),
                            new ChipItem(ChipItem.ChipCategory.GENERAL, "등록해줘")
                    };
                }
            }
        }
    }

    /**
     * Supplies the voice client with the screen's state, encoded by ObjectDataEncoder.
     */
    public final ClientContext.Provider inputCallback = new ClientContext.Provider() {

        @Override
        public final String getData() {
            // The two flags set below report whether the title and the content hold any non-space
            // text.
            VoiceModel voice = new VoiceModel(c_2.b(15), String.valueOf(FeatureCode.NONE), getAppVersion());

            try {
                String title_input = binding.titleInput.getText().toString();
                String content_input = binding.inputView.getText().toString();

                String replaceTitle = title_input.replaceAll(" ", "");
                String replaceText = content_input.replaceAll(" ", "");

                // Same rule as onClickCreate: a title of "  " gives selected=false, and "Hi" gives
                // true; setOsEnable follows the same rule for the content.
                if (TextUtils.isEmpty(title_input) || replaceTitle.length() < 1) {
                    voice.setSelected(false);
                } else {
                    voice.setSelected(true);
                }

                if (TextUtils.isEmpty(content_input) || replaceText.length() < 1) {
                    voice.setOsEnable(false);
                } else {
                    voice.setOsEnable(true);
                }
            } catch (Exception e) {
                // If reading the fields throws, the flags are left at whatever VoiceModel holds
                // and the model is still encoded.
                e.toString();
            }

            voice.toString();
            return ObjectDataEncoder.encode(voice);
        }

        @Override
        public final boolean handleRequest(String payload, String title_input, String content_input) {
            // Returns false for every request; the formatted string is discarded.
            String.format("s: %s, s1: %s, s2: %s", payload, title_input, content_input);
            return false;
        }
    };

    @Override
    public final void onPause() {
        // Undoes the listener registrations of setupPresenter and stops listening and TTS, so
        // nothing is heard while the screen is in the background.
        super.onPause();

        try {
            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().removeSpeechListener(speechListener);
                getVoiceClient().removeCommandListener(commandListener);
                getVoiceClient().removeTtsListener(ttsListener);
                getVoiceClient().stopListening();
                getVoiceClient().stopTts();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            // Voice control is set up only when RECORD_AUDIO is granted and language is
            // exactly "ko". Otherwise no listeners are registered and listening never starts.
            if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") ==
                    PackageManager.PERMISSION_GRANTED && language.equals("ko")) {
                setupPresenter();
                startListening();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onLoadStateChanged(LoadState loadState) {
        Objects.toString(loadState);

        // Listening restarts after each load-state change, except on ERROR or while voice is
        // disabled or TTS is playing.
        if (loadState != LoadState.ERROR &&
                !voiceDisabled && !ttsPlaying) {
            startListening();
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // The base class handler and then the voice client each get a chance to consume the
            // back press; only if neither does does the screen close.
            if (handleBackPress() || (getVoiceClient() != null && getVoiceClient().handleBack())) return;

            if (ttsPlaying) {
                getVoiceClient().stopTts();
            }

            // The result is RESULT_OK even on cancel; "result" carries resultOk, which is false
            // unless a post succeeded.
            Intent data = new Intent();
            data.putExtra("result", resultOk);
            setResult(RESULT_OK, data);
            finish();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onPostSuccess() {
        isSubmitting = false;
        runOnUiThread(new SetLoadingRunnable(this, false, 1));

        showMessage(R.string.text_qna_post_success);
        // Set before building the result so the caller receives "result"=true.
        resultOk = true;

        Intent data = new Intent();
        data.putExtra("result", resultOk);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public final void onEditSuccess() {
        isSubmitting = false;
        runOnUiThread(new SetLoadingRunnable(this, false, 1));

        showMessage(R.string.text_qna_post_edit_success);

        Intent data = new Intent();
        // The same postData object that was read from "data1" in onCreate is returned.
        data.putExtra("data", postData);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All listed request codes are handled the same way; other codes and results other than
        // RESULT_OK are ignored.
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
                        // "finish" wins over "data": with both true, finishEditing runs and only
                        // "finish" is returned; a null data intent lands in the catch and nothing
                        // happens.
                        boolean finish = data.getBooleanExtra("finish", false);
                        boolean result = data.getBooleanExtra("data", false);

                        if (finish) {
                            finishEditing();
                        } else if (result) {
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
        }
    }

    public final void submitPost() {
        try {
            // Set before any work so a second confirm cannot start another submission.
            isSubmitting = true;

            // Title and content are read now and passed to the completion listener, so edits made
            // while identification runs are not submitted.
            String title = binding.titleInput.getText().toString();
            String content = binding.inputView.getText().toString();

            runOnUiThread(new SetLoadingRunnable(this, true, 1));

            // The activity-scoped listeners are removed when the activity stops; only the title is
            // sent for identification.
            languageIdentifier.identifyLanguage(title)
                    .addOnSuccessListener(this, new SuccessListener(this, 2))
                    .addOnFailureListener(this, new FailureListener(this, 2))
                    .addOnCompleteListener(
                            this,
                            new SubmitCompleteListener(this, content, title)
                    );
        } catch (Exception e) {
            e.toString();

            // A synchronous failure resets the guard and hides loading so the user can try again.
            isSubmitting = false;
            runOnUiThread(new SetLoadingRunnable(this, false, 1));
            showMessage(R.string.error_result);
        }
    }

}
