/*
 * Shows one board post with its paged comment list and lets the user comment, like, report, edit
 * or delete it. The post id comes from the "data1" extra in onCreate or onNewIntent. The presenter
 * loads the data and reports back through the SolroRiaView callbacks, which update solroRiaDetail,
 * the comment adapter and the views on the UI thread. Local changes set dataChanged, and
 * finishWithData then returns the updated post to the caller. Voice control is attached in
 * onResume through initLayoutWatcher, detached in onPause and released in onDestroy, and the
 * window blocks screen capture.
 */
package tuat.kr.sullivan.view.ui.solroria.detail;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.mlkit_vision_text_common.c_2;
import com.google.mlkit.nl.languageid.LanguageIdentifier;

import runnable.DelayedScrollRunnable;
import runnable.LoadingRunnable;

import player.hls.sample.UiUpdateRunnable;

import app.ui.BaseActivity;
import dispatch.OverlayHideRunnable;

import app.notedetail.DialogConfirmListener;

import client.ClientContext;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.TimeZone;

import speech.LoadState;
import speech.StateListener;

import app.model.VoiceModel;

import app.databinding.AbstractPostDetailBinding;

import app.solroria.listeners.SolroRiaView;
import solroria.CommentActionListener;
import app.solroria.listeners.ConfirmPostListener;
import app.solroria.listeners.ConfirmRetryListener;
import app.solroria.listeners.CopyOnLongClickListener;
import app.solroria.listeners.DeclareCallback;
import app.solroria.listeners.DeclareReplyListener;
import app.solroria.listeners.SolroRiaPresenter;
import app.solroria.listeners.DismissAlertListener;
import app.solroria.listeners.DismissPromptListener;
import app.solroria.listeners.ItemSelectListener;
import app.solroria.listeners.ToggleAnimatedVisibilityRunnable;
import app.solroria.listeners.ToggleFabRunnable;
import app.solroria.listeners.ToggleViewRunnable;

import app.api2.ApiClient;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.CommentData;
import tuat.kr.sullivan.data.restful.model.DeclareData;
import tuat.kr.sullivan.data.restful.model.SolroRiaData;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

import app.task.ViewUpdateTask;

import app.callbacks.DismissClickListener;

import app.feature.FeatureCode;
import app.feature.UiAction;


import chip.ChipItem;

import app.adapter.CommentAdapter;
import auth.ObjectDataEncoder;
import app.ui.DismissDialogListener;
import util.StringFormatter;
import capture.OverlayShowRunnable;
import app.overlay.OverlayController;
import androidx.core.content.ContextCompat;
import action.ActionRunnable;
import com.google.mlkit.nl.languageid.LanguageIdentification;

/**
 * 리얼아이즈 게시물의 상세 내용 화면 Activity 클래스
 * 리얼아이즈 게시글에 달린 댓글을 조회하는 목록 컴포넌트 및
 * 상세 게시물 정보
 */

public class SolroRiaDetailActivity extends BaseActivity implements SolroRiaView, StateListener {
    public static final int DEFAULT_STATE = 0;

    /**
     * This field is never assigned in this class, yet onCreate calls setView on it, so it must
     * already be set when onCreate runs.
     */
    public SolroRiaPresenter presenter;
    public AbstractPostDetailBinding binding;

    /**
     * This is the 1-based page of comments last requested. onClickMore raises it before each
     * request and onNewIntent resets it to 1 for a new post.
     */
    public int pageNumber = 1;
    /**
     * Set after a comment is posted or deleted, after an edit or when data goes stale. When it is
     * set, finishWithData adds the current post to the result under "data".
     */
    public boolean dataChanged = false;
    /**
     * Passed as the selected flag of the VoiceModel that shareDataSource.getData encodes. No shown
     * code sets it to true.
     */
    public boolean anonymous = false;

    public int solroRiaId;
    /**
     * Stays null until onDetailLoaded or an edit result fills it. The comment handlers read and
     * rewrite its reply count directly.
     */
    public SolroRiaData solroRiaDetail = null;
    /**
     * Caches the report reasons after the first fetch, so onClickDeclare requests them from the
     * server only while this is null.
     */
    public ArrayList<DeclareData> declareOptions = null;

    public CommentAdapter commentAdapter;

    public LanguageIdentifier languageIdentifier;
    /**
     * setupViews switches this format to UTC. fullDateFormat keeps the device's default time zone.
     */
    public final SimpleDateFormat shortDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public final SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public String pendingText = "";

    @Override
    public final int getLayoutId() {
        return R.layout.a_real_eyes_detail;
    }

    @Override

    public final String getScreenName() {
        return "SolroRiaDetailActivity";
    }

    @Override
    public final int getMenuResId() {
        return 0;
    }

    @Override
    public final ViewModel getViewModel() {
        // The presenter is also handed to the base class as this screen's ViewModel.
        return presenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 화면 캡쳐 방지 설정
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // dataBinding is inherited, and the cast assumes it was built from the layout returned by
        // getLayoutId.
        binding = (AbstractPostDetailBinding) dataBinding;

        // 프레젠터 초기화
        presenter.setView(this);

        logEvent(0, "REAL_EYES_DETAIL");

        // solroRiaId keeps -1 when the "data1" extra is absent or cannot be read. The finally
        // block then closes the screen with an error toast.
        try {
            // 상세 화면 데이터 초기화
            solroRiaId = getIntent().getIntExtra("data1", -1);
        } catch (Exception e) {
            e.toString();
        } finally {
            if (solroRiaId == -1) {
                showMessage(R.string.error_result);
                finishWithData();
            } else {
                // 뷰 설정
                setupViews();
            }
        }
    }

    /**
     * While loading, voice listening stops and the loading UI is shown. When loading ends,
     * listening restarts and the UI is updated. Both branches return before touching the UI when
     * there is no voice client.
     */
    @Override
    public final void setLoading(boolean loading) {
        try {
            if (loading) {
                if (getVoiceClient() == null) return;
                getVoiceClient().stopListening();
                runOnUiThread(new LoadingRunnable(this, 4));
            } else {
                if (getVoiceClient() == null) return;
                startListening();
                runOnUiThread(new UiUpdateRunnable(this, 4));
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onEventLogged(String event, String screenName) {

    }

    /**
     * Stores the post, redraws it, and shows the comment section only when the reply count is
     * above zero. Only in that case does it request the current comment page. For example, a post
     * with 0 replies hides the section and makes no comment request.
     */
    @Override
    public final void onDetailLoaded(SolroRiaData solroRiaData) {
        try {
            solroRiaDetail = solroRiaData;
            solroRiaDetail.toString();

            // 뷰에 데이터를 표시하고 댓글 조회
            runOnUiThread(new ViewUpdateTask(5, this, solroRiaDetail));
            final boolean visible = solroRiaDetail.getReplyCount() > 0;
            runOnUiThread(new ToggleViewRunnable(this, visible));

            if (visible) {
                presenter.loadComments(solroRiaDetail.getId(), pageNumber);
            }

            // 나가기, 수정 및 삭제 메뉴 항목 초기화
            final ChipItem down = new ChipItem(ChipItem.ChipCategory.GENERAL, getString(R.string.text_page_exit));
            final ChipItem one = new ChipItem(ChipItem.ChipCategory.GENERAL, "\uc218\uc815\ud574\uc918");
            final ChipItem two = new ChipItem(ChipItem.ChipCategory.GENERAL, "\uc0ad\uc81c\ud574\uc918");
            // Only a post with getIsMine equal to 1 gets all three chips, the exit chip and the
            // two action chips. Any other post gets the exit chip alone.
            chips = solroRiaDetail != null && solroRiaDetail.getIsMine() == 1 ?
                    new ChipItem[]{down, one, two} : new ChipItem[]{down};
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * The result carries "data2" as true and the deleted post under "data", then the screen closes
     * right away.
     */
    @Override
    public final void onDeleteSuccess() {
        showMessage(R.string.text_real_eyes_post_delete_success);

        final Intent data = new Intent().putExtra("data2", true).putExtra("data", solroRiaDetail);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Caches the fetched reasons and opens the selection dialog with them. An empty list gives a
     * dialog with no choices.
     */
    @Override
    public final void onDeclareOptionsLoaded(ArrayList<DeclareData> dataList) {
        try {
            declareOptions = dataList;

            for (DeclareData item : declareOptions) {
                item.toString();
            }

            showDeclareDialog(false);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * A null or empty message falls back to the generic internet error string.
     */
    @Override
    public final void onError(String e) {
        try {
            showMessage(TextUtils.isEmpty(e) ? R.string.error_internet : e);
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * Appends one page of comments. A null or empty page shows the last-page message and hides the
     * toggled control. Otherwise the comments are added, and the control stays visible only when
     * the page was full. When earlier items existed, the list scrolls to the first new comment
     * after 200 ms.
     */
    @Override
    public final void onCommentsLoaded(ArrayList<CommentData> commentDataList) {
        if (commentDataList != null) {
            String.valueOf(commentDataList.size());
        }

        if (commentDataList == null || commentDataList.size() == 0) {
            showMessage(R.string.text_menu_pdf_page_last);
            final boolean visible = false;
            runOnUiThread(new ToggleFabRunnable(this, visible));
            return;
        }

        // This is read before appending, so it equals the adapter index of the first new comment.
        // For example, with 20 items already shown, the new page starts at 20.
        final int startPosition = commentAdapter.getItemCount();
        for (CommentData commentData : commentDataList) {
            commentData.toString();
        }

        commentAdapter.addComments(commentDataList);
        // A page of 20 or more means another page may exist. For example, a page of 7 hides the
        // control because the end was reached.
        final boolean visible = commentDataList.size() >= 20;

        runOnUiThread(new ToggleFabRunnable(this, visible));

        // Skipped on the first page, where startPosition is 0 and nothing needs scrolling.
        if (startPosition > 0) {
            new Handler().postDelayed(new DelayedScrollRunnable(startPosition, 1, this), 200L);
        }
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
        runOnUiThread(new ToggleAnimatedVisibilityRunnable(this, refreshing));
    }

    /**
     * Clears the input and appends the new comment. It then raises the local reply count without
     * reloading the post, marks the data changed and redraws the header. Finally it scrolls to the
     * new comment after 200 ms.
     */
    @Override
    public final void onCommentPosted(CommentData commentData) {
        binding.commentInput.setText("");
        commentData.toString();

        final int startPosition = commentAdapter.getItemCount();
        commentAdapter.addSingleComment(commentData);

        // For example, a post showing 3 replies now shows 4, and visible below is always true
        // after a post.
        final int replyCount = solroRiaDetail.getReplyCount() + 1;
        solroRiaDetail.setReplyCount(replyCount);
        dataChanged = true;

        // 변경된 댓글 수로 상세 정보 업데이트
        runOnUiThread(new ViewUpdateTask(5, this, solroRiaDetail));
        final boolean visible = replyCount > 0;
        runOnUiThread(new ToggleViewRunnable(this, visible));

        // startPosition is the index the new comment was appended at, captured before
        // addSingleComment.
        new Handler().postDelayed(new DelayedScrollRunnable(startPosition, 1, this), 200L);

        showMessage(R.string.text_qna_board_comment_success);
    }

    @Override
    public final void onCommentUpdated(CommentData commentData) {
        commentAdapter.updateComment(commentData);
        showMessage(R.string.text_qna_board_comment_update);
    }

    /**
     * A like value of 1 shows the liked message. Any other value shows the cancelled-like message.
     */
    @Override
    public final void onCommentLiked(CommentData commentData) {
        commentData.toString();
        commentAdapter.updateComment(commentData);
        showMessage(commentData.getLike() == 1 ? R.string.text_qna_board_comment_like :
                R.string.text_qna_board_comment_like_cancel);
    }

    @Override
    public final void onCommentDeleted(CommentData commentData) {
        commentAdapter.removeComment(commentData);

        // The count is decremented but clamped at zero. For example, 1 becomes 0 and hides the
        // comment section, and 0 stays 0.
        final int replyCount = solroRiaDetail.getReplyCount();
        final int lastReplyCount = replyCount - 1;
        final int reply = lastReplyCount < 0 ? 0 : lastReplyCount;
        solroRiaDetail.setReplyCount(reply);
        dataChanged = true;

        // 삭제된 댓글 정보에 따른 상세 화면 데이터 업데이트
        runOnUiThread(new ViewUpdateTask(5, this, solroRiaDetail));

        final boolean visible = reply > 0;
        runOnUiThread(new ToggleViewRunnable(this, visible));
        showMessage(R.string.text_qna_board_comment_delete_success);
    }

    /**
     * Marks the data changed so the caller receives the post on exit. The view is redrawn only
     * when a post has already been loaded.
     */
    @Override
    public final void onDataStale() {
        try {
            dataChanged = true;
            if (solroRiaDetail != null) {
                runOnUiThread(new ViewUpdateTask(5, this, solroRiaDetail));
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Maps a spoken phrase to an action by substring match on the uppercased event. The modify
     * phrase is checked first, so an utterance containing both phrases becomes MODIFY. VIDEO
     * serves only as the "no match" value, and in that case nothing is dispatched.
     */
    @Override
    public final void onVoiceCommand(final String event) {
        try {
            UiAction action = UiAction.VIDEO;
            if (event.toUpperCase().contains(getString(R.string.text_voice_function_modify))) {
                action = UiAction.MODIFY;
            } else if (event.toUpperCase().contains(getString(R.string.text_voice_function_delete_qna))) {
                action = UiAction.DELETE;
            }

            if (action != UiAction.VIDEO) {
                runOnUiThread(new ActionRunnable(3, this, action));
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // These request codes share one handling. A "finish" extra closes this screen with
            // finishWithResult. Otherwise a true "data" extra closes it with "data" set to true.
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
                        boolean finish = data.getBooleanExtra("finish", false);
                        boolean deleted = data.getBooleanExtra("data", false);

                        // "finish" wins when both extras are true.
                        if (finish) {
                            finishWithResult();
                        } else if (deleted) {
                            final Intent intent = new Intent().putExtra("data", true);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                    break;
                // 9019 is the request code openEditScreen uses for the edit screen.
                case 9019: {
                    if (resultCode == RESULT_OK) {
                        boolean finish = data.getBooleanExtra("finish", false);
                        // A returned post replaces the shown one only when present and "finish" is
                        // false. It also sets dataChanged so the edit reaches this screen's
                        // caller.
                        SolroRiaData editedPost = data.getParcelableExtra("data");

                        if (editedPost != null) {
                            editedPost.toString();
                        }

                        if (finish) {
                            finishWithResult();
                            return;
                        }

                        if (editedPost != null) {
                            dataChanged = true;
                            solroRiaDetail = editedPost;
                            runOnUiThread(new ViewUpdateTask(5, this, solroRiaDetail));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Returns "finish" as true, the same extra that onActivityResult reacts to by closing this
     * screen.
     */
    @Override
    public final void finishWithResult() {
        final Intent data = new Intent().putExtra("finish", true);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 리얼아이즈 게시물의 상세 정보 및 댓글 목록을 조회하고 표시하는 초기화 메서드
     */

    public final void setupViews() {
        // Runs only once a valid id exists. It wires the toolbar, comment list, adapter and
        // long-click copy, then requests the detail.
        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_real_eyes_detail);
        setTitle(R.string.text_real_eyes_detail);

        // Only the short format is switched to UTC here.
        shortDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // 접근성 서비스에서 버튼으로 읽히도록 설정
        binding.contentView.setAccessibilityDelegate(new ButtonAccessibilityDelegate());

        // 댓글 목록 RecyclerView 초기화 및 설정
        binding.commentList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentList.setHasFixedSize(false);
        binding.commentList.setNestedScrollingEnabled(false);

        // onNewIntent replaces this adapter when another post is opened, which drops the old
        // comments.
        commentAdapter = new CommentAdapter(this, new CommentActionListener(this));
        binding.commentList.setAdapter(commentAdapter);

        // 텍스트의 언어를 식별하는 클라이언트
        languageIdentifier = LanguageIdentification.getClient();

        // 리얼아이즈 상세 정보를 조회하고 표시하는 메서드 호출
        presenter.loadDetail(solroRiaId);

        // 본문을 길게 클릭했을 때의 리스너 설정
        binding.contentView.setOnLongClickListener(new CopyOnLongClickListener(this));

        // 음성 기능을 사용할 수 없으면 음성 버튼 숨김
        if (presenter.isVoiceEnabled()) return;
        binding.voiceButton.setVisibility(View.GONE);
    }

    /**
     * 결과를 설정하고 Activity를 종료하는 함수
     */

    public final void finishWithData() {
        final Intent data = new Intent().putExtra("result", false);
        // The post is added only after a change. For example, after one comment is posted, the
        // caller gets the post with its incremented reply count. Without changes it gets only
        // "result" set to false.
        if (dataChanged) data.putExtra("data", solroRiaDetail);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Registers this screen and its listeners with the voice client on every resume, balancing the
     * removals in onPause. The overlay and its callbacks are created once, and the chips are built
     * here only when still absent.
     */
    public final void initLayoutWatcher() {
        if (getVoiceClient() == null) return;

        getVoiceClient().addStateListener(this);
        getVoiceClient().addSpeechListener(speechListener);
        getVoiceClient().addCommandListener(commandListener);
        getVoiceClient().addTtsListener(ttsListener);
        getVoiceClient().setContextProvider(shareDataSource);

        // On later resumes the overlay already exists, so this returns. The chip setup and
        // updateChips below therefore run only on the call that creates the overlay.
        if (overlayController != null) return;

        // The lambda is evaluated when the overlay calls it, so it reads presenter.noteState at
        // that moment rather than now.
        overlayController = new OverlayController(this, (ViewGroup) findViewById(R.id.root),
                () -> presenter.noteState);

        overlayController.callback = new OverlayController.OverlayCallback() {
            @Override
            public final void onShown() {
                runOnUiThread(new OverlayShowRunnable(SolroRiaDetailActivity.this, 2));
                // Moves accessibility focus to the bottom layout each time the overlay appears.
                setAccessibilityFocus(binding.bottomLayout);
            }

            @Override
            public final void onHidden() {
                runOnUiThread(new OverlayHideRunnable(SolroRiaDetailActivity.this, 2));
            }
        };

        // Chips are built here only if onDetailLoaded has not built them yet. Before the detail
        // arrives, solroRiaDetail is null and only the exit chip appears.
        if (chips != null) return;

        final ChipItem down = new ChipItem(ChipItem.ChipCategory.GENERAL, getString(R.string.text_page_exit));
        final ChipItem one = new ChipItem(ChipItem.ChipCategory.GENERAL, "\uc218\uc815\ud574\uc918");
        final ChipItem two = new ChipItem(ChipItem.ChipCategory.GENERAL, "\uc0ad\uc81c\ud574\uc918");
        chips = solroRiaDetail != null && solroRiaDetail.getIsMine() == 1 ?
                new ChipItem[]{down, one, two} : new ChipItem[]{down};

        updateChips(false);
    }

    /**
     * Supplies context to the voice client. handleRequest declines every request by returning
     * false. getData encodes a VoiceModel with the NONE feature code, the app version and the
     * anonymous flag.
     */
    public final ClientContext.Provider shareDataSource = new ClientContext.Provider() {
        @Override
        public final boolean handleRequest(String address, String protocol, String sharedData) {
            String.format("s: %s, s1: %s, s2: %s", address, protocol, sharedData);
            return false;
        }

        @Override
        public final String getData() {
            final VoiceModel voiceModel = new VoiceModel(c_2.b(17), String.valueOf(FeatureCode.NONE), getAppVersion());
            voiceModel.setSelected(anonymous);

            voiceModel.toString();
            return ObjectDataEncoder.encode(voiceModel);
        }
    };

    /**
     * Restarts listening after any load-state change except ERROR, and not while TTS is playing.
     */
    @Override
    public final void onLoadStateChanged(LoadState state) {
        Objects.toString(state);
        if (state == LoadState.ERROR || ttsPlaying) return;
        startListening();
    }

    /**
     * Switches to another post without recreating the screen. Only ids greater than 0 are
     * accepted, so 0 and -1 are ignored. Paging restarts at 1, a fresh adapter empties the list,
     * and the detail is reloaded. solroRiaDetail keeps the old post until the new one arrives.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            try {
                final int index = intent.getIntExtra("data1", -1);
                if (index > 0) {
                    solroRiaId = index;
                    pageNumber = 1;
                    commentAdapter = new CommentAdapter(this, new CommentActionListener(this));
                    binding.commentList.setAdapter(commentAdapter);
                    presenter.loadDetail(index);
                }
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    /**
     * 새 댓글 작성을 위한 함수
     */

    public void onClickComment(View view) {
        // The text is read once here and handed to ConfirmPostListener. Edits made while the
        // dialog is open are not what gets posted.
        final String comment = binding.commentInput.getText().toString();

        if (TextUtils.isEmpty(comment)) {
            showMessage(R.string.text_qna_post_comment_hint);
            return;
        }

        // 댓글 작성 여부에 따른 Dialog 출력
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogAlertTheme)
                .setMessage(R.string.text_qna_post_comment)
                .setPositiveButton(android.R.string.ok, new ConfirmPostListener(this, comment))
                .setNegativeButton(android.R.string.cancel, new DismissDialogListener(1));
        builder.setCancelable(true).show();
    }

    /**
     * 다른 사용자의 악의적인 정보, 욕설 및 비방글 등의 부적절한 내용을 신고하는 Dialog를 표시하는 함수
     */

    public void onClickDeclare(View view) {
        // An already reported post offers only cancelling the report.
        if (solroRiaDetail.getIsDeclared() == 1) {
            showDeclareDialog(true);
            return;
        }

        if (declareOptions == null) {
            // 신고 사유 목록 요청
            final String token = presenter.getLanguage();
            // Turns on the progress indicator before the request starts.
            presenter.getView().setRefreshing(true);
            final ApiClient apiClient = new ApiClient(presenter.api);
            final StringBuilder builder = new StringBuilder();
            final String url = StringFormatter.format("%s", new Object[]{"https://api.service.example"}, builder,
                    "/api/v1/board/declare");
            final DeclareCallback callback = new DeclareCallback(presenter);
            apiClient.postPair(presenter.context, url, token, callback);
        } else {
            showDeclareDialog(false);
        }
    }

    public final void openEditScreen() {
        try {
            final Intent intent = new Intent(this, SolroRiaCreateActivity.class);
            // The current post goes out under "data1". The edited result returns through
            // onActivityResult with request code 9019.
            intent.putExtra("data1", solroRiaDetail);
            startActivityIfNeeded(intent, 9019);
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    /**
     * With cancel true, it shows the cancel-report message. Otherwise it lists the cached reason
     * names in order, with the first one checked initially. Both forms use DeclareReplyListener
     * for OK, and any exception shows the generic error message.
     */
    public final void showDeclareDialog(boolean cancel) {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogAlertTheme);

            if (cancel) {
                builder.setMessage(R.string.text_board_report_cancel_contents);
            } else {
                // This branch needs declareOptions filled, which the callers ensure by using it
                // only after the options are loaded or cached.
                final String[] declareNames = new String[declareOptions.size()];

                for (int i = 0; i < declareOptions.size(); i++) {
                    declareNames[i] = declareOptions.get(i).getName();
                }

                builder.setSingleChoiceItems(declareNames, 0, new ItemSelectListener(this));
            }

            final Dialog.OnClickListener onTrueClickListener = new DeclareReplyListener(this);
            builder.setPositiveButton(android.R.string.ok, onTrueClickListener);
            final Dialog.OnClickListener onFalseClickListener = new DismissPromptListener();
            builder.setNegativeButton(android.R.string.cancel, onFalseClickListener);
            builder.setCancelable(true).show();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    /**
     * The page number is raised before the request, and the returned page is appended by
     * onCommentsLoaded.
     */
    public void onClickMore(View view) {
        pageNumber += 1;
        presenter.loadComments(solroRiaDetail.getId(), pageNumber);
    }

    /**
     * 게시글 수정 확인 다이얼로그 표시를 위한 함수
     */

    public void onClickEdit(View view) {
        // 수정 여부를 묻는 Dialog 표시
        final AlertDialog.Builder editForm = new AlertDialog.Builder(this, R.style.dialogAlertTheme)
                .setMessage(R.string.text_qna_board_modify)
                .setPositiveButton(android.R.string.ok, new ConfirmRetryListener(this))
                .setNegativeButton(android.R.string.cancel, new DismissAlertListener());
        editForm.setCancelable(true).show();
    }

    /**
     * 게시글 삭제 확인 다이얼로그 표시를 위한 함수
     */

    public void onClickDelete(View view) {
        // 삭제 여부를 묻는 Dialog 표시
        final AlertDialog.Builder deleteForm = new AlertDialog.Builder(this, R.style.dialogAlertTheme)
                .setMessage(R.string.text_qna_board_delete)
                .setPositiveButton(android.R.string.ok, new DialogConfirmListener(this, 1))
                .setNegativeButton(android.R.string.cancel, new DismissClickListener(2));
        deleteForm.setCancelable(true).show();
    }

    @Override
    public final void onBackPressed() {
        try {
            // The voice client may consume the back press first. Otherwise TTS stops and the
            // screen returns its result through finishWithData.
            if (getVoiceClient() != null && getVoiceClient().handleBack()) return;
            if (ttsPlaying) getVoiceClient().stopTts();
            finishWithData();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The toolbar's up arrow behaves like back. The finally block still returns the base
            // class's result.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            final int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);

            // Voice control starts only when RECORD_AUDIO is granted and
            // the language code is "ko".
            if (permissionCheck != PackageManager.PERMISSION_GRANTED || !language.equals("ko")) return;
            // This re-registers the listeners that onPause removed.
            initLayoutWatcher();
            startListening();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        try {
            if (getVoiceClient() == null) return;

            // Removes the four listeners added in initLayoutWatcher, then stops listening and
            // speech. The context provider set there is left in place.
            getVoiceClient().removeStateListener(this);
            getVoiceClient().removeSpeechListener(speechListener);
            getVoiceClient().removeCommandListener(commandListener);
            getVoiceClient().removeTtsListener(ttsListener);
            getVoiceClient().stopListening();
            getVoiceClient().stopTts();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {

            // Releases resources in a fixed order: overlay, language identifier, then the voice
            // client's listener and the client itself. Each step is skipped when its object is
            // null.
            if (overlayController != null) {
                overlayController.release();
            }

            if (languageIdentifier != null) {
                languageIdentifier.close();
            }

            if (getVoiceClient() == null) return;

            getVoiceClient().removeStateListener(this);
            getVoiceClient().release();
        } catch (Exception e) {
            e.toString();
        }
    }
}
