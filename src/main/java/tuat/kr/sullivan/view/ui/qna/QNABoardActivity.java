/*
 * Shows a paged Q&A board list: pages are requested through the presenter and each non-empty page
 * is appended to a RecyclerView adapter, while results from the create and detail screens edit,
 * remove or reload rows. The presenter answers through the view methods showBoards, showError,
 * showDeleteSuccess, showDeclares and showReportSuccess, and the delete and report paths act only
 * while selectedItem is set, clearing it afterwards. page starts at 1, onClickMore advances it,
 * and a successful create resets it to 1 and drops the adapter so the list is rebuilt. Voice
 * control is registered in onResume through setupOverlay, unregistered in onPause and released in
 * onDestroy, so listener additions and removals come in matching pairs.
 */
package tuat.kr.sullivan.view.ui.qna;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import capture.OverlayShowRunnable;

import chip.ChipItem;

import com.google.android.gms.internal.mlkit_vision_text_common.c_2;

import app.adapter.QnaBoardAdapter;

import app.ui.BaseActivity;

import client.ClientContext;

import java.util.ArrayList;
import java.util.Objects;

import app.qna.BoardFilterListener;
import app.qna.BoardItemClickListener;
import app.qna.BoardVisibilityRunnable;
import app.qna.DeclareConfirmListener;
import app.qna.DeclareSelectListener;
import app.qna.DismissReportListener;
import app.qna.QnaBoardPresenter;
import app.qna.QnaBoardView;

import account.listeners.VisibilityRunnable;

import speech.DeferredAction;
import speech.LoadState;
import speech.StateListener;

import app.model.VoiceModel;

import app.databinding.QnaBoardBinding;

import dispatch.OverlayHideRunnable;

import app.callbacks.TabScrollRunnable;

import auth.ObjectDataEncoder;

import app.overlay.OverlayController;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.DeclareData;
import tuat.kr.sullivan.data.restful.model.QnaData;
import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;
import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;

import dispatch.DispatchRunnable;

import app.feature.FeatureCode;
import app.feature.UiAction;

import widget.OverlayHandler;

public class QNABoardActivity extends BaseActivity implements QnaBoardView, StateListener {
    /**
     * Used as plain zero throughout: the menu resource id, the logged event code, and the bound an
     * item count or a post id must exceed.
     */
    public static final int NONE_CODE = 0;

    public QnaBoardBinding binding;
    public QnaBoardPresenter presenter;
    public QnaBoardAdapter adapter = null;
    /**
     * 1-based number of the last page requested; onClickMore pre-increments it, and the 9011
     * result sets it back to 1.
     */
    public int page = 1;

    /**
     * Post targeted by a pending delete or report; showDeleteSuccess and showReportSuccess do
     * nothing to the list while it is null, and reset it to null once used.
     */
    public QnaData selectedItem = null;
    /**
     * Sent with page on each loadBoards call in this class, so a reload or a further page keeps
     * the current filter.
     */
    public boolean onlyMine = false;

    /**
     * Report reasons from the last showDeclares call; showReportDialog reads it by index in choice
     * mode, and if it is null there the dialog is not shown and a generic error appears instead.
     */
    public ArrayList<DeclareData> reasons = null;

    @Override
    public final int getLayoutId() {
        return R.layout.a_qna_board;
    }

    @Override
    public final ViewModel getViewModel() {
        // The presenter doubles as the ViewModel that BaseActivity asks for.
        return presenter;
    }

    @Override
    public final int getMenuResId() {
        return NONE_CODE;
    }

    @Override
    public final String getScreenName() {
        return QNABoardActivity.class.getSimpleName();
    }

    @Override
    public final void setLoading(boolean pIsLoading) {
        // Posted with runOnUiThread so the view change runs on the UI thread whichever thread the
        // presenter calls from.
        runOnUiThread(new BoardVisibilityRunnable(this, pIsLoading));
    }

    @Override
    public final void showError(String message) {
        try {
            // A null or empty message falls back to the generic network error string.
            showMessage(TextUtils.isEmpty(message) ? R.string.error_internet : message);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void showEmpty() {
        // Ends this screen with RESULT_OK and "finish" true; onActivityResult here answers the
        // same extra from child screens by calling showEmpty, so one finish request closes each
        // stacked screen in turn.
        Intent intent = new Intent();
        intent.putExtra("finish", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public final void showDeleteSuccess() {
        showMessage(R.string.text_qna_post_delete_success);
        try {
            // With no adapter or no selected post, only the success message is shown.
            if (adapter != null && selectedItem != null) {
                try {
                    // List.remove(Object) matches with equals, so the first row equal to
                    // selectedItem is removed.
                    adapter.items.remove(selectedItem);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.toString();
                }

                selectedItem = null;
                // Recomputed after the removal, e.g. deleting the only row leaves a count of 0 and
                // visible false.
                boolean visible = adapter.getItemCount() > NONE_CODE;
                runOnUiThread(new VisibilityRunnable(1, this, visible));
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void showDeclares(ArrayList<DeclareData> declares) {
        try {
            // Stored so showReportDialog can build its list from these entries in the same order.
            reasons = declares;

            for (DeclareData data : declares) {
                data.toString();
            }

            // false picks the reason-choice form of the dialog, not the cancel confirmation.
            showReportDialog(false);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void showReportSuccess() {
        try {
            if (adapter != null && selectedItem != null) {
                // A reported post stays in the list and is refreshed in place, unlike a deleted
                // one.
                adapter.updateItem(selectedItem);

                selectedItem = null;
                boolean visible = adapter.getItemCount() > NONE_CODE;
                runOnUiThread(new VisibilityRunnable(1, this, visible));
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onLoadStateChanged(LoadState state) {
        Objects.toString(state);
        if (state != LoadState.ERROR) { // 오류 노출시에는 활성화하지 않는다.
            // Also skipped while ttsPlaying or voiceDisabled is set.
            if (!ttsPlaying && !voiceDisabled) {
                startListening();
            }
        }
    }

    @Override
    public final void showBoards(ArrayList<QnaData> pList) {
        // Index of the first new row: 0 when the adapter is created, else the old count, e.g. 20
        // rows plus a second page gives 20.
        int startPosition = 0;
        // An empty page leaves the adapter and rows untouched; it only shows the last-page message
        // and passes false to DeferredAction.
        if (pList.size() == 0) {
            showMessage(R.string.text_menu_pdf_page_last);
            runOnUiThread(new DeferredAction(2, this, false));
        } else {
            if (adapter == null) {
                // Only the first non-empty page creates and attaches the adapter; nulling adapter,
                // as the 9011 result does, makes the next page build a new list.
                adapter = new QnaBoardAdapter(this, pList, new BoardItemClickListener(this));
                binding.recyclerView.setAdapter(adapter);
            } else {
                startPosition = adapter.getItemCount();
                adapter.items.addAll(pList);
                adapter.notifyDataSetChanged();
            }

            boolean visible = adapter.getItemCount() > NONE_CODE;
            runOnUiThread(new VisibilityRunnable(1, this, visible));

            // Only a full page of 20 or more passes true, e.g. a page of 13 rows passes false.
            boolean isMore = pList.size() >= 20;
            runOnUiThread(new DeferredAction(2, this, isMore));

            // Delayed by 200 ms on a Handler bound to the current thread's Looper, giving the
            // RecyclerView time to lay out the appended rows before startPosition is used.
            new Handler().postDelayed(new TabScrollRunnable(this, startPosition, 1), 200);
        }
    }

    @Override
    public final void onVoiceCommand(String term) {
        try {
            // VIDEO is the default; the term is uppercased and searched for the registration
            // keyword string, and a match switches the action to REGISTRATION.
            UiAction upper = UiAction.VIDEO;

            if (term.toUpperCase().contains(getString(R.string.text_voice_function_registration))) {
                upper = UiAction.REGISTRATION;
            }

            runOnUiThread(new DispatchRunnable(4, this, upper));
        } catch (Exception e) {
            e.toString();
        }
    }

    public final void onBusyChanged(boolean busy) {

    }

    public final void onResultMessage(String action, String pResult) {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Results that come back without an Intent are ignored whatever the request code.
            if (data != null) {
                switch (requestCode) {
                    // For this group, a "finish" extra calls showEmpty; otherwise "data" true
                    // makes this screen also end with RESULT_OK and "data" true, passing the
                    // success up one level.
                    case 9005:
                    case 9006:
                    case 9007:
                    case 9008:
                    case 9009:
                    case 9013:
                    case 9002:
                    case 9016:
                    case 9018:
                    case 9022:
                    case 9023:
                    case 1005:
                        if (resultCode == RESULT_OK) {
                            boolean finish = data.getBooleanExtra("finish", false);
                            boolean success = data.getBooleanExtra("data", false);

                            if (finish) {
                                showEmpty();
                            } else {
                                if (success) {
                                    Intent intent = new Intent();
                                    intent.putExtra("data", true);
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                }
                            }
                        }
                        break;

                    // 9010 returns an updated post in "data", which replaces its row through
                    // updateItem unless finish was asked.
                    case 9010:
                        try {
                            if (resultCode == RESULT_OK) {
                                boolean finish = data.getBooleanExtra("finish", false);

                                QnaData qna = data.getParcelableExtra("data");
                                if (qna != null) {
                                    qna.toString();
                                }

                                if (finish) {
                                    showEmpty();
                                } else {
                                    if (qna != null) {
                                        adapter.updateItem(qna);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.toString();
                        }
                        break;

                    // 9011 is the create screen opened from the mAdd menu item; its success flag
                    // is read from "result", not "data".
                    case 9011:
                        try {
                            if (resultCode == RESULT_OK) {
                                boolean finish = data.getBooleanExtra("finish", false);
                                boolean success = data.getBooleanExtra("result", false);

                                if (finish) {
                                    showEmpty();
                                } else {
                                    if (success) {
                                        // 첫번째 페이지를 다시 가져와 업데이트해야 함
                                        page = 1;
                                        // Nulling the adapter makes showBoards create a fresh one
                                        // from page 1 instead of appending to the old rows.
                                        adapter = null;
                                        presenter.loadBoards(page, onlyMine);
                                        setLoading(true);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.toString();
                        }
                        break;

                    // 9012 is the detail screen opened by openDetail; "data2" true means the post
                    // was deleted, otherwise the returned post updates its row.
                    case 9012:
                        if (resultCode == RESULT_OK) {
                            // 수정 또는 삭제
                            try {
                                boolean finish = data.getBooleanExtra("finish", false);
                                boolean delete = data.getBooleanExtra("data2", false);

                                QnaData qna = data.getParcelableExtra("data");
                                if (qna != null) {
                                    qna.toString();
                                }

                                if (finish) {
                                    showEmpty();
                                } else {
                                    if (delete) {
                                        ArrayList<QnaData> items = adapter.items;
                                        int id = qna.getId();
                                        try {
                                            // Matches by id because the returned post arrives
                                            // through the Intent as its own object; only the first
                                            // matching row is removed, then the loop stops.
                                            for (int i = 0; i < items.size(); i++) {
                                                if (items.get(i).getId() == id) {
                                                    items.remove(i);
                                                    adapter.notifyDataSetChanged();
                                                    break;
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.toString();
                                        }
                                    } else {
                                        if (qna != null) {
                                            adapter.updateItem(qna);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.toString();
                            }
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            // Back is first offered to handleBackPress, then to the voice client; only if neither
            // consumes it does listening stop and the activity finish.
            if (handleBackPress() || (getVoiceClient() != null && getVoiceClient().handleBack())) {
                return;
            }
            if (getVoiceClient() != null) getVoiceClient().stopListening();

            finish();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (QnaBoardBinding) dataBinding;
        // Must come before loadBoards below so the presenter's results reach this activity.
        presenter.setView(this);

        logEvent(NONE_CODE, "QNA_LIST");

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_qna_board);

        setTitle(R.string.text_qna_board);

        // Tablets get a two-column grid, phones a single vertical list.
        if (isTablet) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(QNABoardActivity.this, RecyclerView.VERTICAL, false));
        }

        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setNestedScrollingEnabled(false);

        // Requests page 1 at start.
        presenter.loadBoards(page, onlyMine);

        try {
            // A post id in "data1" opens its detail screen right away; the -1 default and any
            // value of 0 or below are ignored.
            int qid = getIntent().getIntExtra("data1", -1);
            if (qid > NONE_CODE) {
                openDetail(qid);
            }
        } catch (Exception e) {
            e.toString();
        }

        // Logged-out users do not get the filter area.
        if (!presenter.isLoggedIn()) {
            binding.filterLayout.setVisibility(View.GONE);
        }

        binding.filterGroup.setOnCheckedChangeListener(new BoardFilterListener(this));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Covers an Intent arriving while this activity already exists, with the same "data1" rule
        // as onCreate.
        super.onNewIntent(intent);
        if (intent != null) {
            try {
                int qId = intent.getIntExtra("data1", -1);
                if (qId > NONE_CODE) {
                    openDetail(qId);
                }
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    /**
     * qId로 상세 데이터를 조회한다.
     */
    public final void openDetail(int qId) {
        Intent intent = new Intent(this, QNABoardDetailActivity.class);
        intent.putExtra("data1", qId);
        // Request code 9012 routes the detail screen's result to the edit and delete handling in
        // onActivityResult.
        startActivityIfNeeded(intent, 9012);
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            // Voice control is set up only when RECORD_AUDIO is granted and language is "ko";
            // otherwise no voice listeners are registered on resume.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED && language.equals("ko")) {
                setupOverlay();
                startListening();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // Removes each listener setupOverlay adds, so repeated resume and pause cycles do not
            // stack duplicate registrations, then stops speech output and listening.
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
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        getMenuInflater().inflate(R.menu.m_qna_board, menu);

        menu.findItem(R.id.mAdd);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                case R.id.mAdd:
                    Intent action = new Intent(this, QNABoardCreateActivity.class);
                    startActivityIfNeeded(action, 9011);
                    break;

                case android.R.id.home:
                    onBackPressed();
                    break;
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            // Returning from finally always hands the item to the superclass, whether it was
            // handled here or an exception was caught.
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Releases the overlay and the voice client; the state listener is removed before
            // release.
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

    public final void setupOverlay() {
        // Without a voice client nothing is registered and no overlay is built.
        if (getVoiceClient() != null) {
            getVoiceClient().addStateListener(this);
            getVoiceClient().addSpeechListener(speechListener);
            getVoiceClient().addCommandListener(commandListener);
            getVoiceClient().addTtsListener(ttsListener);
            getVoiceClient().setContextProvider(dataProvider);

            // The overlay is built once and reused across resumes, while the listeners above are
            // added again on each resume.
            if (overlayController == null) {
                overlayController = new OverlayController(this, (ViewGroup) findViewById(R.id.root), new OverlayHandler(this));
                overlayController.callback = new OverlayController.OverlayCallback() {
                    @Override
                    public void onShown() {
                        runOnUiThread(new OverlayShowRunnable(QNABoardActivity.this, 4));
                        setAccessibilityFocus(binding.contentLayout);
                    }

                    @Override
                    public void onHidden() {
                        runOnUiThread(new OverlayHideRunnable(QNABoardActivity.this, 3));
                    }
                };

                // Two chips are created once: the page-exit string and a fixed Korean phrase.
                if (chips == null) {
                    chips = new ChipItem[]{
                            new ChipItem(ChipItem.ChipCategory.GENERAL, getString(R.string.text_page_exit)),
                            new ChipItem(ChipItem.ChipCategory.GENERAL, "등록해줘")
                    };

                    updateChips(false);
                }
            }
        }
    }

    /**
     * Supplies request context to the voice client once setupOverlay registers it.
     */
    public final ClientContext.Provider dataProvider = new ClientContext.Provider() {
        @Override
        public String getData() {
            VoiceModel voice = new VoiceModel(c_2.b(11), String.valueOf(FeatureCode.NONE), getAppVersion());

            voice.toString();

            // The payload is a VoiceModel with FeatureCode.NONE as text plus the app's version,
            // serialized by ObjectDataEncoder.
            return ObjectDataEncoder.encode(voice);
        }

        @Override
        public boolean handleRequest(String text, String command, String extra) {
            String.format("s: %s, s1: %s, s2: %s", text, command, extra);
            // Returns false for every request, so none is reported as handled here.
            return false;
        }
    };

    public final void showReportDialog(boolean isCancel) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogAlertTheme);

            // false shows reason names as a single-choice list with index 0 preselected; true
            // shows a plain cancel-confirmation message; both get the same OK and Cancel buttons.
            if (isCancel == false) {
                String[] item = new String[reasons.size()];

                for (int i = 0; i < reasons.size(); i++) {
                    item[i] = reasons.get(i).getName();
                }

                builder.setSingleChoiceItems(item, 0, new DeclareSelectListener(this));
            } else {
                builder.setMessage(R.string.text_board_report_cancel_contents);
            }

            builder.setPositiveButton(android.R.string.ok, new DeclareConfirmListener(this));
            builder.setNegativeButton(android.R.string.cancel, new DismissReportListener());
            builder.setCancelable(true).show();
        } catch (Exception e) {
            e.toString();
            // Any failure while building the dialog shows a generic error in place of the dialog.
            showMessage(R.string.error_result);
        }
    }

    public void onClickMore(View v) {
        // Pre-increment advances page before the request, e.g. from 1 the call asks for page 2;
        // the rows are appended by showBoards.
        presenter.loadBoards(++page, onlyMine);
    }
}
