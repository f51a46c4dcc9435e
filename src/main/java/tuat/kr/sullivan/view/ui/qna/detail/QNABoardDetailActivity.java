/*
 * Shows one Q&A board post with its paged comments, and lets the user like, report, comment on,
 * edit or delete it, with optional voice control. The activity reads the post id from the
 * launching intent and asks the presenter to load the post. The presenter answers through the
 * BoardDetailView methods, which update the local board copy and the comment adapter and then
 * redraw through updateBoardView. Changes made here set changed, so finishWithResult hands the
 * updated post back to the caller. Voice listeners are attached in onResume only with microphone
 * permission and language "ko", detached in onPause, and the client is released in onDestroy.
 */
package tuat.kr.sullivan.view.ui.qna.detail;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CommentAdapter;
import app.api2.ApiClient;
import assistant.ListCallbackHost;
import auth.ObjectDataEncoder;
import app.ui.BaseActivity;
import app.ui.OptionClickListener;
import chip.ChipItem;
import com.google.android.gms.internal.mlkit_vision_text_common.c_2;
import com.google.gson.Gson;
import app.databinding.ArticleDetailBindingBase;
import app.feature.FeatureCode;
import app.feature.UiAction;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.TimeZone;
import keyword.DispatchRunnable;
import loading.LoadingStartRunnable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.overlay.OverlayController;
import app.qna2.BoardDetailView;
import app.qna2.BoardItemClickListener;
import app.qna2.ClipboardCopyListener;
import qna.CommentCancelListener;
import qna.CommentClickHandler;
import qna.CommentConfirmListener;
import qna.ContentCopyListener;
import qna.DeclareCancelListener;
import app.qna2.DeclareClickListener;
import qna.DeleteCancelListener;
import qna.EditCancelListener;
import qna.EditConfirmListener;
import app.qna2.FadeVisibilityTask;
import app.qna2.QnaDetailPresenter;
import app.qna2.RepliesCallback;
import app.qna2.ScrollToReplyTask;
import app.qna2.SetButtonVisibleTask;
import app.qna2.SetListVisibleTask;
import qna.TitleCopyListener;
import render.BoardRenderRunnable;
import app.model.VoiceModel;
import speech.LoadState;
import speech.StateListener;
import util.StringFormatter;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.CommentData;
import tuat.kr.sullivan.data.restful.model.DeclareData;
import tuat.kr.sullivan.data.restful.model.PostDeclare;
import tuat.kr.sullivan.data.restful.model.QnaData;
import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;
import dispatch.OverlayHideRunnable;
import uitask.TextUpdateRunnable;
import player.hls.sample.UiUpdateRunnable;

public class QNABoardDetailActivity extends BaseActivity implements BoardDetailView, StateListener {

    public static final int INITIAL_STATE;

    public com.google.mlkit.nl.languageid.LanguageIdentifier languageIdentifier;
    public QnaDetailPresenter viewModel;
    public ArticleDetailBindingBase binding;
    public CommentAdapter commentAdapter;
    /**
     * One-based page number of the comment list; showPost resets it to 1 and onClickMore
     * increments it before each further request.
     */
    public int page = 1;

    /**
     * Set when likes, replies, report state or content change on this screen; finishWithResult
     * attaches board to the result only while this is true.
     */
    public boolean changed = false;
    public int boardId;

    /**
     * Reported to the voice client as the request's selected state in listCallback.getData.
     */
    public boolean flag = false;

    /**
     * Latest copy of the post, null until showPost or an edit result sets it; showReply,
     * showReplyDeleted, onClickMore, onClickLike and onClickDeclare dereference it, so they need a
     * post to have loaded.
     */
    public QnaData board = null;

    /**
     * Minute-precision format; setupViews switches it to UTC, while secondDateFormat keeps the
     * device's default zone.
     */
    public final SimpleDateFormat minuteDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public final SimpleDateFormat secondDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public String inputText = "";

    /**
     * Report reasons cached from showPostList; while null, onClickDeclare fetches them from the
     * server before the choice dialog can open.
     */
    public ArrayList<DeclareData> declareReasons = null;

    /**
     * Supplies the voice client with an encoded VoiceModel built from the current state and
     * flag.
     */
    public final ListCallbackHost.DataCallback listCallback = new ListCallbackHost.DataCallback() {
        // Returns false for every script result; the formatted string is not kept.
        @Override
        public boolean onScriptResult(String s, String s1, String s2) {
            String.format("s: %s, s1: %s, s2: %s", s, s1, s2);
            return false;
        }

        @Override
        public String getData() {
            QNABoardDetailActivity activity = QNABoardDetailActivity.this;
            // Builds the request with FeatureCode.NONE as the feature and the activity's app
            // version.
            VoiceModel request = new VoiceModel(c_2.b(12), String.valueOf(FeatureCode.NONE), activity.getAppVersion());
            request.setSelected(activity.flag);
            request.toString();
            // The encoded model is the context string the voice client receives from this
            // provider.
            return ObjectDataEncoder.encode(request);
        }
    };

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public String getScreenName() {
        return QNABoardDetailActivity.class.getSimpleName();
    }


    @Override
    public int getLayoutId() {
        return R.layout.a_qnaboard_detail;
    }

    @Override
    public ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Reads the post id from the "data1" extra. The default of -1 means the extra is absent, and
     * that case shows an error and closes with a result; any other value sets up the views and
     * starts the post load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the base class's dataBinding to this layout's binding type; every view access
        // below goes through this field.
        binding = (ArticleDetailBindingBase) dataBinding;
        // Registers this activity as the presenter's view before any load is requested, so the
        // presenter's callbacks have a target.
        viewModel.setView(this);

        logEvent(0, "QNA_DETAIL");

        try {
            boardId = getIntent().getIntExtra("data1", -1);
        } catch (Exception e) {
            e.toString();
        } finally {
            // The check sits in finally, so it runs even if reading the extra threw.
            if (boardId == -1) {
                showMessage(R.string.error_result);
                finishWithResult();
            } else {
                setupViews();
            }
        }
    }

    /**
     * Configures the toolbar, comment list and long-press copy, then starts loading the post
     * identified by boardId; in this activity only onCreate calls it, after the id has been
     * checked.
     */
    public void setupViews() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_qna_board_detail);
        setTitle(R.string.text_qna_board_detail);

        minuteDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Screen readers announce the comment text view as a button.
        binding.tvComment.setAccessibilityDelegate(new ButtonClassDelegate());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Fixed size is off because comments are added and removed; nested scrolling is off so the
        // list moves with its scrolling parent instead of scrolling on its own.
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        commentAdapter = new CommentAdapter(this, new CommentClickHandler(this));
        binding.recyclerView.setAdapter(commentAdapter);

        // Language identification client; onDestroy closes it.
        languageIdentifier = com.google.mlkit.nl.languageid.LanguageIdentification.getClient();

        viewModel.loadPost(boardId);

        binding.tvTitle.setOnLongClickListener(new TitleCopyListener(this));
        binding.tvContent.setOnLongClickListener(new ContentCopyListener(this));

        // The voice button is hidden when the presenter reports voice as disabled; the voice
        // listeners in onResume are gated separately, by permission and language.
        if (!viewModel.isVoiceEnabled()) {
            binding.ivVoice.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the text on the primary clip under the label "text", then calls the copy listener's
     * onPrimaryClipChanged directly to give feedback, without registering it with the clipboard.
     */
    public void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
        new ClipboardCopyListener(QNABoardDetailActivity.this).onPrimaryClipChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Voice features start only when RECORD_AUDIO is granted and language is "ko".
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED && language.equals("ko")) {
                // initFeatures runs before startListening, so the state, speech, TTS and command
                // listeners and the context provider are attached before listening begins.
                initFeatures();
                startListening();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the state, speech, TTS and command listeners added in initFeatures and stops
        // both listening and speech output, so a paused screen does not react to voice; onResume
        // adds them again.
        try {
            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().removeSpeechListener(speechListener);
                getVoiceClient().removeTtsListener(ttsListener);
                getVoiceClient().removeCommandListener(commandListener);
                getVoiceClient().stopListening();
                getVoiceClient().stopTts();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Releases the overlay, closes the language identifier and releases the voice client,
            // each only if it exists.
            if (overlayController != null) overlayController.release();
            if (languageIdentifier != null) languageIdentifier.close();
            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().release();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Reloads when a running instance receives a new post id. Ids of 0 or less, including the
        // -1 default, are ignored, and boardId keeps its original value.
        super.onNewIntent(intent);
        if (intent == null) return;
        try {
            int newBoardId = intent.getIntExtra("data1", -1);
            if (newBoardId > 0) viewModel.loadPost(newBoardId);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Does nothing without a voice client. The listeners are registered on every call, while the
     * overlay and the chips are built only while overlayController is still null.
     */
    public void initFeatures() {
        if (getVoiceClient() == null) return;

        getVoiceClient().addStateListener(this);
        getVoiceClient().addSpeechListener(speechListener);
        getVoiceClient().addTtsListener(ttsListener);
        getVoiceClient().addCommandListener(commandListener);
        getVoiceClient().setContextProvider(listCallback);

        if (overlayController == null) {

            // The supplier lets the overlay read the presenter's current noteState each time it
            // needs it.
            overlayController = new OverlayController(QNABoardDetailActivity.this, (ViewGroup) findViewById(R.id.root), () -> viewModel.noteState);

            overlayController.callback = new OverlayController.OverlayCallback() {
                @Override
                public void onShown() {
                    // runOnUiThread runs the task at once when already on the main thread and
                    // posts it otherwise.
                    runOnUiThread(new DispatchRunnable(QNABoardDetailActivity.this, 1));
                    setAccessibilityFocus(binding.rlBottom);
                }

                @Override
                public void onHidden() {
                    runOnUiThread(new OverlayHideRunnable(QNABoardDetailActivity.this, 1));
                }
                
            };

            // Page exit is offered to everyone, and modify and delete are added when
            // board.getMine() is 1. Before the post loads board is null, so only page exit appears
            // until showPost rebuilds the array.
            if (chips == null) {
                {

                    ChipItem closeItem = new ChipItem(ChipItem.ChipCategory.GENERAL, getString(R.string.text_page_exit));
                    ChipItem modifyItem = new ChipItem(ChipItem.ChipCategory.GENERAL, "수정해줘");
                    ChipItem deleteItem = new ChipItem(ChipItem.ChipCategory.GENERAL, "삭제해줘");
                    if (board != null && board.getMine() == 1) {
                        chips = new ChipItem[]{closeItem, modifyItem, deleteItem};
                    } else {
                        chips = new ChipItem[]{closeItem };
                    }
                }
                updateChips(false);
            }
        }
    }

    /**
     * While loading, listening stops and the loading task runs; when loading ends, listening
     * resumes and the update task runs. Both branches return early without a voice client, so
     * neither UI task runs then.
     */
    @Override
    public void setLoading(boolean isLoading) {
        try {
            if (isLoading) {
                if (getVoiceClient() == null) return;
                getVoiceClient().stopListening();
                runOnUiThread(new LoadingStartRunnable(this, 3));
            } else {
                if (getVoiceClient() == null) return;
                startListening();
                runOnUiThread(new UiUpdateRunnable(this, 3));
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Closes with RESULT_OK and "finish" true. onActivityResult also routes a child's "finish"
     * extra here, so the close is passed on to this screen's caller.
     */
    @Override
    public void showEmpty() {
        Intent intent = new Intent();
        intent.putExtra("finish", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showLoading(boolean isLoading) {
        runOnUiThread(new FadeVisibilityTask(this, isLoading));
    }

    /**
     * Returns "data2" true together with the current board, then closes.
     */
    @Override
    public void showEditDone() {
        showMessage(R.string.text_qna_post_delete_success);
        Intent intent = new Intent();
        intent.putExtra("data2", true);
        intent.putExtra("data", board);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Caches the fetched report reasons and opens the reason-choice dialog. With a null list,
     * declareReasons becomes null, the loop throws, and the catch leaves no dialog open.
     */
    @Override
    public void showPostList(ArrayList<DeclareData> list) {
        try {
            declareReasons = list;
            for (DeclareData data : list) {
                data.toString();
            }
            showOptionsDialog(false);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Marks the post as changed and redraws it when one is loaded.
     */
    @Override
    public void showDeclareDone() {
        try {
            changed = true;
            if (board != null) updateBoardView(board);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void showReply(CommentData commentData) {
        // Clears the input box once the new comment arrives.
        binding.etComment.setText("");
        commentData.toString();
        // The new comment goes in at index 0, where the scroll posted 200 ms later, after the
        // refresh, lands.
        commentAdapter.comments.add(0, commentData);
        commentAdapter.refresh();

        // Example: a post with 3 replies goes to 4. This count feeds both the redraw and whether
        // the list is shown.
        int replyCount = board.getReplyCount() + 1;
        board.setReplyCount(replyCount);

        changed = true;
        updateBoardView(board);

        runOnUiThread(new SetListVisibleTask(this, replyCount > 0));
        new Handler().postDelayed(new ScrollToReplyTask(this, 0), 200);
        showMessage(R.string.text_qna_board_comment_success);
    }

    /**
     * Handles a like toggle on a comment. The adapter updates the entry, and the message follows
     * getLike(): 1 gives the like message, any other value the cancel message.
     */
    @Override
    public void showCommentAdded(CommentData commentData) {
        commentData.toString();
        commentAdapter.updateComment(commentData);
        showMessage(commentData.getLike() == 1 ?
                R.string.text_qna_board_comment_like :
                R.string.text_qna_board_comment_like_cancel);
    }

    /**
     * Applies a like result to the local post: liked becomes 1 or 0, and the count is taken as
     * passed. With no board loaded, only changed is set.
     */
    @Override
    public void updateLike(int likeCount, boolean liked) {
        try {
            changed = true;
            if (board != null) {
                board.setLiked(liked ? 1 : 0);
                board.setLikeCount(likeCount);
                updateBoardView(board);
                showMessage(board.getLiked() == 1 ?
                        R.string.text_qna_board_comment_like :
                        R.string.text_qna_board_comment_like_cancel);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void showReplyEdit(CommentData commentData) {
        commentAdapter.updateComment(commentData);
        showMessage(R.string.text_qna_board_comment_update);
    }

    @Override
    public void showReplyDeleted(CommentData commentData) {
        // List.remove(Object) finds the entry by equals, so an object that matches no entry leaves
        // the list as it was.
        CommentAdapter adapter = commentAdapter;
        try {
            adapter.comments.remove(commentData);
            adapter.refresh();
        } catch (Exception e) {
            e.toString();
        }
        // The count is clamped at 0. Example: 1 becomes 0, and SetListVisibleTask then gets false
        // and hides the list.
        int replyCount = board.getReplyCount() - 1;
        if (replyCount < 0) {
            replyCount = 0;
        }
        board.setReplyCount(replyCount);
        changed = true;
        updateBoardView(board);
        runOnUiThread(new SetListVisibleTask(this, replyCount > 0));
        showMessage(R.string.text_qna_board_comment_delete_success);
    }

    /**
     * A null or empty page means no more comments, so the end message shows and the more button
     * hides. Otherwise the page is appended, and the more button stays only when the page held at
     * least 20 items; a shorter page counts as the last.
     */
    @Override
    public void showReplies(ArrayList<CommentData> list) {
        if (list != null) String.valueOf(list.size());
        if (list == null || list.size() == 0) {
            showMessage(R.string.text_menu_pdf_page_last);
            runOnUiThread(new SetButtonVisibleTask(this, false));
        } else {
            // previous is the count before appending, so the delayed scroll lands on the first new
            // comment. Example: 20 shown, and page 2 scrolls to index 20. On the first page
            // previous is 0 and no scroll happens.
            final int previous = commentAdapter.getCommentCount();

            for (CommentData data : list) {
                data.toString();
            }

            commentAdapter.comments.addAll(list);
            commentAdapter.refresh();

            runOnUiThread(new SetButtonVisibleTask(this, list.size() >= 20));
            if (previous > 0) new Handler().postDelayed(new ScrollToReplyTask(this, previous), 200);
        }
    }

    @Override
    public void showError(String errorMessage) {
        try {
            // A null or empty message falls back to the internet error string resource.
            showMessage(TextUtils.isEmpty(errorMessage) ? Integer.valueOf(R.string.error_internet) : errorMessage);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void showPost(QnaData qnaData) {
        try {
            // board is replaced first, so the chip choice below sees the new post's mine flag.
            board = qnaData;
            qnaData.toString();
            updateBoardView(qnaData);

            // Replies are requested only when the post reports at least one, starting again from
            // the first page.
            page = 1;
            // Clearing the adapter drops the comments of any previously shown post, since
            // onNewIntent can load a different one.
            commentAdapter.comments.clear();
            commentAdapter.refresh();
            boolean visible = qnaData.getReplyCount() > 0;
            runOnUiThread(new SetListVisibleTask(this, visible));
            if (visible) viewModel.loadReplies(qnaData.getId(), page);

            // The chip set is rebuilt here for the loaded post. initFeatures builds the same set
            // only while chips is still null.
            ChipItem closeItem = new ChipItem(ChipItem.ChipCategory.GENERAL, getString(R.string.text_page_exit));
            ChipItem modifyItem = new ChipItem(ChipItem.ChipCategory.GENERAL, "수정해줘");
            ChipItem deleteItem = new ChipItem(ChipItem.ChipCategory.GENERAL, "삭제해줘");
            if (board != null && board.getMine() == 1) {
                chips = new ChipItem[]{closeItem, modifyItem, deleteItem};
            } else {
                chips = new ChipItem[]{closeItem };
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onVoiceResult(String keyword, String result) {
    }

    /**
     * Matches the upper-cased command against the modify string first, then the delete string, so
     * a command containing both gives MODIFY. VIDEO marks no match, and only a match posts a UI
     * task.
     */
    @Override
    public void onVoiceCommand(String cmd) {
        try {
            UiAction action = UiAction.VIDEO;
            if (cmd.toUpperCase().contains(getString(R.string.text_voice_function_modify))) action = UiAction.MODIFY;
            else if (cmd.toUpperCase().contains(getString(R.string.text_voice_function_delete_qna))) action = UiAction.DELETE;
            if (action != UiAction.VIDEO) runOnUiThread(new TextUpdateRunnable(3, this, action));
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onLoadStateChanged(LoadState loadState) {
        Objects.toString(loadState);
        // Listening resumes after any non-error state change, unless speech output is playing or
        // voice is disabled.
        if (loadState != LoadState.ERROR && !ttsPlaying && !voiceDisabled) {
            startListening();
        }
    }

    @Override
    public void onBackPressed() {
        try {

            // Back goes first to the base handler, then to the voice client, and either one
            // consuming it ends here. Otherwise speech stops when voice is disabled and the screen
            // closes with its result.
            if (handleBackPress() || (getVoiceClient() != null && getVoiceClient().handleBack())) {
                return;
            }

            if (voiceDisabled) getVoiceClient().stopTts();

            finishWithResult();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                // The toolbar up arrow goes through onBackPressed, so it follows the same result
                // path.
                case android.R.id.home:
                    onBackPressed();
                    break;
            }
        }
        catch (Exception e) {
            e.toString();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * checked true is for a post already reported, and the dialog only asks to cancel the report.
     * Otherwise it lists the names from declareReasons with the first one preselected, which needs
     * the reasons cached. Both cases share the same OK and cancel listeners.
     */
    public void showOptionsDialog(boolean checked) {
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.dialogAlertTheme);
            if (checked) {
                dialogBuilder.setMessage(R.string.text_board_report_cancel_contents);
            } else {
                final String[] choices = new String[declareReasons.size()];
                for (int i = 0; i < declareReasons.size(); i++) {
                    choices[i] = declareReasons.get(i).getName();
                }
                dialogBuilder.setSingleChoiceItems(choices, 0, new BoardItemClickListener(this));
            }
            dialogBuilder.setPositiveButton(android.R.string.ok, new DeclareClickListener(QNABoardDetailActivity.this));
            dialogBuilder.setNegativeButton(android.R.string.cancel, new DeclareCancelListener());
            dialogBuilder.setCancelable(true);
            dialogBuilder.show();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The listed request codes share one handler. A child returning "finish" closes this
        // screen via showEmpty, "data" true closes it with "data" true, and "finish" wins when
        // both are set.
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
            case 9023: {
                try {
                    // The return leaves onActivityResult entirely for results other than
                    // RESULT_OK.
                    if (resultCode != Activity.RESULT_OK) return;
                    boolean finish = data.getBooleanExtra("finish", false);
                    boolean completed = data.getBooleanExtra("data", false);
                    if (finish) {
                        showEmpty();
                    } else if (completed) {
                        Intent intent = new Intent();
                        intent.putExtra("data", true);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.toString();
                }
                break;
            }
            // 9010 is the request code openEdit uses. A returned post under "data" replaces board
            // and marks the screen changed, unless "finish" asks to close.
            case 9010: {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        boolean finish = data.getBooleanExtra("finish", false);
                        QnaData updated = data.getParcelableExtra("data");

                        if (updated != null)
                            updated.toString();

                        if (finish) {
                            showEmpty();
                        } else if (updated != null) {
                            changed = true;
                            this.board = updated;

                            updateBoardView(updated);
                        }
                    } catch (Exception e) {
                        e.toString();
                    }
                }
                break;
            }
        }
    }

    /**
     * Every redraw goes through runOnUiThread, so callers do not need to be on the main thread.
     */
    public void updateBoardView(final QnaData qnaData) {
        runOnUiThread(new BoardRenderRunnable(1, this, qnaData));
    }

    /**
     * Returns RESULT_OK with "result" false on every close; the post is attached under "data" only
     * when changed is true.
     */
    public void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("result", false);
        if (changed) intent.putExtra("data", board);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * page is advanced before the call, so after the first page it requests 2, then 3, and so on.
     */
    public void onClickMore(View view) {
        page += 1;
        viewModel.loadReplies(board.getId(), page);
    }

    /**
     * Computes the expected count locally. Example: a liked post with 5 likes sends unlike with 4,
     * and an unliked one with 5 sends like with 6. The body is the JSON of a PostDeclare built
     * from the post id, and a failure shows the generic error.
     */
    public void onClickLike(View view) {
        try {
            final boolean like = board.getLiked() == 1;
            int count = board.getLikeCount();
            if (like) count--;
            else count++;
            PostDeclare declare = new PostDeclare(board.getId());
            String json = new Gson().toJson(declare);
            viewModel.toggleLike(RequestBody.create(json, MediaType.get("application/json; charset=utf-8")), !like, count);
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    /**
     * Empty input only shows a hint. Non-empty text is confirmed in a dialog and handed to
     * CommentConfirmListener as it was read at click time.
     */
    public void onClickComment(View view) {
        final String str = binding.etComment.getText().toString();
        if (TextUtils.isEmpty(str)) {
            showMessage(R.string.text_qna_post_comment_hint);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogAlertTheme);
        builder.setMessage(R.string.text_qna_post_comment);
        builder.setPositiveButton(android.R.string.ok, new CommentConfirmListener(this, str))
                .setNegativeButton(android.R.string.cancel, new CommentCancelListener(0))
                .setCancelable(true)
                .show();
    }

    /**
     * A post whose declared value is 1 opens the cancel dialog. Otherwise the cached reasons are
     * shown; on first use they are requested through the presenter's API, with the loading
     * indicator switched on first.
     */
    public void onClickDeclare(View view) {
        if (board.getDeclared() == 1) showOptionsDialog(true);
        else {
            if (declareReasons == null) {
                QnaDetailPresenter presenter = viewModel;
                String language = presenter.getLanguage();

                presenter.getView().showLoading(true);
                ApiClient apiClient = new ApiClient(presenter.api);
                StringBuilder urlBuilder = new StringBuilder();
                // Joins the base address and the report-reason path into the request address.
                String url = StringFormatter.appendFormatted("%s", new Object[]{"https://service.example"}, urlBuilder, "/api/v1/board/declare");
                apiClient.postPair(presenter.context, url, language, new RepliesCallback(presenter));
            } else showOptionsDialog(false);
        }
    }

    /**
     * Deletion asks for confirmation first; the OK listener receives this activity and the code 1.
     */
    public void onClickDelete(View view) {
        new AlertDialog.Builder(this, R.style.dialogAlertTheme)
                .setMessage(R.string.text_qna_board_delete)
                .setPositiveButton(android.R.string.ok, new OptionClickListener(this, 1))
                .setNegativeButton(android.R.string.cancel, new DeleteCancelListener(0))
                .setCancelable(true)
                .show();
    }

    public void onClickEdit(View view) {
        new AlertDialog.Builder(this, R.style.dialogAlertTheme)
                .setMessage(R.string.text_qna_board_modify)
                .setPositiveButton(android.R.string.ok, new EditConfirmListener(this))
                .setNegativeButton(android.R.string.cancel, new EditCancelListener())
                .setCancelable(true)
                .show();
    }

    /**
     * Any failure in this method, including the language lookup, is reported with the generic
     * error message.
     */
    public void deletePost() {
        try {
            String language = viewModel.getLanguage();
            language.equals("ko");
            // Deletion uses the id of the displayed post, or the launching intent's id before one
            // is loaded.
            viewModel.deletePost(String.valueOf(board != null ? board.getId() : boardId));
        }
        catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    /**
     * Passes the whole post under "data1" and starts the screen with request code 9010, which
     * routes its result to the edit branch of onActivityResult.
     */
    public void openEdit() {
        try {
            Intent intent = new Intent(this, QNABoardCreateActivity.class);
            intent.putExtra("data1", board);
            startActivityIfNeeded(intent, 9010);
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    /**
     * Makes screen readers report the host as selected or not, fixed at construction.
     */
    public static final class SelectedStateDelegate extends View.AccessibilityDelegate {
        public final boolean selected;

        public SelectedStateDelegate(boolean selected) {
            this.selected = selected;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setSelected(selected);
        }
    }
}
