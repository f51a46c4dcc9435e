/*
 * Lists notices page by page and adds optional voice control. onCreate binds the presenter to this
 * view and requests page 1. The presenter answers through showNotices, which creates the adapter
 * or appends to it, and onClickMore asks for the next page. An int "data1" extra, from the
 * starting or a new intent, opens the detail screen under request code 9017. A "finish" result
 * from a child screen is passed back up. Voice listeners and the overlay are attached in onResume,
 * only with RECORD_AUDIO granted and language "ko", detached in onPause and released in onDestroy.
 */
package tuat.kr.sullivan.view.ui.community.notice;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.mlkit_vision_text_common.c_2;

import app.adapter.AnnouncementAdapter;

import auth.ObjectDataEncoder;

import app.ui.BaseActivity;

import chip.ChipItem;

import data.HideRunnable;

import app.databinding.AbstractMoreListBinding;

import app.feature.FeatureCode;

import java.util.Objects;

import java.util.ArrayList;

import app.model.VoiceModel;

import notice.ButtonRunnable;
import notice.LoadingRunnable;
import notice.NoticeBoardPresenter;
import notice.NoticeBoardView;
import notice.NoticeClickListener;
import notice.RefreshRunnable;
import notice.ScrollRunnable;

import app.overlay.OverlayController;

import speech.LoadState;
import speech.StateListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailActivity;

import ui.ShowRunnable;

import client.ClientContext;

public class NoticeBoardActivity extends BaseActivity implements NoticeBoardView
        , StateListener
        {

    public static final int ZERO = 0;

    public AbstractMoreListBinding binding;
    /**
     * This stays null until the first non-empty page arrives; showNotices tests it to choose
     * between creating the adapter and appending to it.
     */
    public AnnouncementAdapter adapter = null;
    /**
     * Holds the number of the last requested page, starting at 1. It is raised before each extra
     * load and never lowered, even when a load comes back empty.
     */
    public int page = 1;

    /**
     * It must be set by the time onCreate runs, because onCreate calls setView and loadNotices on
     * it.
     */
    public NoticeBoardPresenter presenter;

    @Override
    public final String getScreenName() {
        return "NoticeBoardActivity";
    }

    @Override
    public final int getMenuResId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_notice_board;
    }

    @Override
    public final ViewModel getViewModel() {
        return presenter;
    }

    public final void setRefreshing(boolean refreshing) {

    }

    public final void onResultMessage(String message, String actionPrompt) {

    }

    @Override
    public final void showErrorMessage(String message) {
        try {
            // A null or empty message falls back to the generic internet error text.
            showMessage(TextUtils.isEmpty(message) ? R.string.error_internet : message);
        }
        catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void finishWithResult() {
        Intent intent = new Intent();
        // Carries the same "finish" flag that onActivityResult here checks for.
        intent.putExtra("finish", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void setLoading(boolean loading) {
        // Goes through runOnUiThread, so the presenter can call it from any thread.
        runOnUiThread(new LoadingRunnable(this, loading));
    }

    @Override
    public final void showNotices(int page, ArrayList notices) {

        // A null or empty page is treated as the end of the list: the last-page message is shown
        // and refresh is turned off.
        if (notices != null && notices.size() != 0) {

            // init is the position where the new items begin. It is 0 for the first page and the
            // old item count when appending; for example, a second page of 20 after a first page
            // of 20 gives init 20 and a total of 40.
            int init = ZERO;
            if (adapter == null) {
                adapter = new AnnouncementAdapter(this, notices, new NoticeClickListener(this, 0));
                binding.recyclerView.setAdapter(adapter);
            }
            else {
                init = adapter.getItemCount();
                // New notices are added straight into the adapter's own list, and the whole list
                // is then redrawn.
                adapter.announcements.addAll(notices);
                adapter.notifyDataSetChanged();
            }

            int ic = adapter.getItemCount();
            runOnUiThread(new ButtonRunnable(this, ic > ZERO));
            // A page of 20 or more notices passes true, meaning more may follow; a shorter page
            // passes false.
            runOnUiThread(new RefreshRunnable(this, (notices.size() >= 20), 0));

            // After 200 ms the list scrolls using init, which is the first newly added item.
            new Handler().postDelayed(new ScrollRunnable(this, init), 200L);
        }
        else {
            showMessage(R.string.text_menu_pdf_page_last);
            runOnUiThread(new RefreshRunnable(this, false, 0));
        }
    }

    public final void onInfo(String utterance) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A "finish" flag from a child screen closes this screen too and is passed on to the caller
        switch (requestCode) {
            // These codes share one handling path, and only a RESULT_OK result is acted on.
            // "finish" takes priority over "data", and either flag is passed on alone before this
            // screen closes. Null data throws, and the catch below absorbs it.
            case 1005: case 9002: case 9005: case 9006: case 9007: case 9008:
            case 9009: case 9013: case 9016: case 9018: case 9022: case 9023:
                try {
                    if (resultCode != RESULT_OK) break;
                    boolean finish = data.getBooleanExtra("finish", false);
                    boolean passData = data.getBooleanExtra("data", false);
                    if (finish) {
                        Intent intent = new Intent();
                        intent.putExtra("finish", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    else if (passData) {
                        Intent intent = new Intent();
                        intent.putExtra("data", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                catch (Exception e) {
                    e.toString();
                }
                break;
            case 9017:
                try {
                    // 9017 is the code openDetail uses. Here only "finish" is passed on, and a
                    // "data" flag is ignored.
                    if (resultCode != RESULT_OK || !data.getBooleanExtra("finish", false)) break;
                    Intent i = new Intent();
                    i.putExtra("finish", true);
                    setResult(RESULT_OK, i);
                    finish();
                }
                catch (Exception e) {
                    e.toString();
                }
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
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
    }

    @Override
    public final void onBackPressed() {
        try {
            // When a voice client exists and handleBack returns true, the back press ends there.
            // Otherwise TTS is stopped if it is playing, and the screen finishes.
            if (getVoiceClient() == null || !getVoiceClient().handleBack()) {
                if (ttsPlaying) {
                    getVoiceClient().stopTts();
                }
                finish();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // dataBinding is read only after super.onCreate, which comes before everything below.
        binding = (AbstractMoreListBinding) dataBinding;
        // The view is attached before the first load so the presenter's callbacks have a target.
        presenter.setView(this);
        logEvent(ZERO, "NOTICE");

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_menu_community_07);
        setTitle(R.string.text_menu_community_07);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setNestedScrollingEnabled(false);

        presenter.loadNotices(page);

        try {
            // The -1 default and any non-positive id are ignored.
            int id = getIntent().getIntExtra("data1", -1);
            if (id > 0) {
                openDetail(id);
            }
        } catch (Exception e) {
            e.toString();
        }

        if (!presenter.isNuguEnabled()) {
            binding.nuguButton.setVisibility(View.GONE);
        }
    }

    public void onClickMore(View view) {
        // For example, after the first load a press requests page 2, and the reply is appended by
        // showNotices.
        page++;
        presenter.loadNotices(page);
    }

    public final void setUpCallbacks() {
        // Listeners are added on every resume and removed in onPause. The overlay and chips are
        // built only once, the first time a voice client exists, and then reused.
        if (getVoiceClient() != null) {
            getVoiceClient().addStateListener(this);
            getVoiceClient().addSpeechListener(speechListener);
            getVoiceClient().addCommandListener(commandListener);
            getVoiceClient().setContextProvider(dataListener);
            if (overlayController == null) {
                overlayController = new OverlayController(this, (ViewGroup) findViewById(R.id.root),
                        () -> presenter.noteState);
                overlayController.callback = new OverlayController.OverlayCallback() {
                    @Override
                    public final void onShown() {
                        runOnUiThread(new ShowRunnable(NoticeBoardActivity.this, 3));
                        setAccessibilityFocus(binding.getRoot());
                    }

                    @Override
                    public final void onHidden() {
                        runOnUiThread(new HideRunnable(NoticeBoardActivity.this, 2));
                    }
                };
                // Chips are filled only when they are still null, giving a single GENERAL chip
                // labelled with the exit text.
                if (chips == null) {
                    chips = new ChipItem[]{
                            new ChipItem(ChipItem.ChipCategory.GENERAL, getString(R.string.text_page_exit))
                    };
                }
            }
        }
    }

    public final void openDetail(int id) {
        Intent intent = new Intent(this, NoticeBoardDetailActivity.class);
        intent.putExtra("data1", id);
        // Code 9017 is the case onActivityResult watches for to carry the detail screen's "finish"
        // flag.
        startActivityIfNeeded(intent, 9017);
    }

    @Override
    public final void onLoadStateChanged(LoadState loadState) {
        Objects.toString(loadState);
        // Listening restarts after every load state except ERROR, and only while voice is enabled
        // and no TTS is playing.
        if (loadState != LoadState.ERROR && !voiceDisabled && !ttsPlaying) {
            startListening();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // This repeats onCreate's "data1" handling for an intent delivered to an activity that is
        // already running.
        if (intent != null) {
            try {
                int id = intent.getIntExtra("data1", -1);
                if (id > 0) {
                    openDetail(id);
                }
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO");
            // Voice control is set up only when the permission is granted and the language code is "ko".
            if (permissionCheck == PackageManager.PERMISSION_GRANTED && language.equals("ko")) {
                setUpCallbacks();
                startListening();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onPause() {
        // This undoes the registration from setUpCallbacks and stops both listening and TTS while
        // the screen is hidden.
        super.onPause();
        try {
            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().removeSpeechListener(speechListener);
                getVoiceClient().removeCommandListener(commandListener);
                getVoiceClient().stopListening();
                getVoiceClient().stopTts();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            // The toolbar's home arrow is routed through onBackPressed so it gets the same voice
            // and TTS handling.
            if (id == android.R.id.home) {
                onBackPressed();
            }
        } catch (Exception e) {
            e.toString();
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Registered with the voice client in setUpCallbacks as its context provider.
     */
    public final ClientContext.Provider dataListener = new ClientContext.Provider() {

        @Override
        public final String getData() {
            // Builds a VoiceModel with FeatureCode.NONE and the app's version, returned encoded by
            // ObjectDataEncoder.
            VoiceModel model = new VoiceModel(c_2.b(19), String.valueOf(FeatureCode.NONE), getAppVersion());
            model.toString();
            return ObjectDataEncoder.encode(model);
        }

        @Override
        public final boolean handleRequest(String q, String status, String url) {
            // Every request returns false; the formatted string is not used.
            String rslt = String.format("s: %s, s1: %s, s2: %s", q, status, url);
            return false;
        }
    };
}
