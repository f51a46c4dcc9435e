/*
 * Lists posts of the board in a RecyclerView, one column on phones and two on tablets, and reacts
 * to SolroRiaPresenter's callbacks through the SolroRiaView methods. Pages are requested with
 * loadSolroRia; showSolroRiaList builds or extends the adapter and advances page, while adapter,
 * page, mineOnly, selectedPost and reportTargets form the state those callbacks share. Detail and
 * create screens are opened with request codes 9021 and 9020, and onActivityResult updates,
 * removes or reloads posts from what they return. Voice control is wired in onResume through
 * setupTutorial, unwired in onPause and released in onDestroy.
 */
package tuat.kr.sullivan.view.ui.solroria;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.SolroRiaAdapter;
import app.credentials.callback.MultiListener;
import client.ClientContext;
import chip.ChipItem;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.mlkit_vision_text_common.c_2;

import app.databinding.NotificationListBindingBase;
import capture.OverlayShowRunnable;
import actions.TypeRunnable;
import auth.ObjectDataEncoder;
import app.feature.FeatureCode;
import app.feature.UiAction;

import java.util.ArrayList;
import java.util.Objects;

import app.processing.listeners.VisibilityUpdater;
import app.model.VoiceModel;
import app.overlay.OverlayController;
import app.solroria.DeclareClickListener;
import app.solroria.DismissCancelListener;
import app.solroria.ImageVisibilityTask;
import app.solroria.ItemClickListener;
import app.solroria.ListVisibilityTask;
import app.solroria.SolroRiaCheckListener;
import app.solroria.SolroRiaPresenter;
import app.solroria.SolroRiaView;
import app.solroria.ScrollToPositionTask;
import dispatch.OverlayHideRunnable;
import speech.LoadState;
import speech.StateListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.DeclareData;
import tuat.kr.sullivan.data.restful.model.SolroRiaData;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;

import app.ui.BaseActivity;

/**
 * The presenter field must be assigned before onCreate, which calls setView and loadSolroRia on
 * it.
 */
public class SolroRiaActivity extends BaseActivity implements SolroRiaView, StateListener {
    public NotificationListBindingBase binding;
    public SolroRiaPresenter presenter;

    @Override
    public final String getScreenName(){
        return "SolroRiaActivity";
    }


    @Override
    public final int getMenuResId(){
        return 0;
    }


    @Override
    public final int getLayoutId(){
        return R.layout.a_real_eyes;
    }

    @Override
    public final ViewModel getViewModel(){
        return presenter;
    }


    public final void onLoadingChanged(boolean isLoading) {

    }


    public final void onDialogAction(String tag, String action){

    }

    public static final int DEFAULT_CODE = 0;

    /**
     * Null until the first non-empty page arrives; setting it back to null makes the next page
     * start a new list.
     */
    public SolroRiaAdapter adapter = null;

    /**
     * Number of the last page loaded, starting at 1.
     */
    public int page = 1;

    /**
     * Input containing the registration phrase, in any letter case, selects REGISTRATION; anything
     * else keeps VIDEO. The action runs on the UI thread.
     */
    @Override
    public final void onVoiceCommand(String input){
        UiAction func = UiAction.VIDEO;
        try {
            String upperInput = input.toUpperCase();
            if (upperInput.contains(getString(R.string.text_voice_function_registration)))
                func = UiAction.REGISTRATION;
            runOnUiThread(new TypeRunnable(1, this, func));
        } catch (Exception e){
            e.toString();
        }
    }

    /**
     * The post a pending update or report is about; showSolroRiaResult and showDeclared apply it
     * and clear it.
     */
    public SolroRiaData selectedPost = null;
    @Override public final void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These request codes share one handling: a "finish" extra closes this screen through
        // showEmpty, and a true "data" extra passes the same flag back to this screen's caller and
        // closes it.
        switch(requestCode) {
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
                try {
                    // break here leaves the whole switch, so a cancelled result changes nothing.
                    if (resultCode != Activity.RESULT_OK) break;

                    // A null data Intent throws here and is caught, so the result is dropped.
                    boolean finish = data.getBooleanExtra("finish", false);
                    boolean delete = data.getBooleanExtra("data", false);
                    if(finish){
                        showEmpty();
                        break;
                    }

                    if(delete){
                        Intent intent = new Intent();
                        intent.putExtra("data", true);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                } catch(Exception e) {
                    e.toString();
                }
                break;

            // Result from the detail screen: "data2" marks a deleted post, which is removed by id,
            // and otherwise the returned post replaces its old copy. With ids [5, 8, 9] and id 8,
            // index 1 is removed, leaving [5, 9]; the scan stops at the first match.
            case 9021:
                try {
                    if (resultCode != Activity.RESULT_OK) break;

                    boolean finish = data.getBooleanExtra("finish", false);
                    boolean delete = data.getBooleanExtra("data2", false);
                    SolroRiaData item = data.getParcelableExtra("data");
                    if(item != null)
                        item.toString();
                    if(finish){
                        showEmpty();
                        break;
                    }
                    if(delete){
                        int id = item.getId();
                        for(int i = 0; i < adapter.items.size(); i++) {
                            if(adapter.items.get(i).getId() == id){
                                adapter.items.remove(i);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                        break;
                    }
                    if(item != null)
                        adapter.updateItem(item);

                } catch (Exception e) {
                    e.toString();
                }
                break;
            // Same as the detail result, but without deletion: only finish or an updated post.
            case 9019:

                try {
                    if (resultCode != Activity.RESULT_OK) break;

                    boolean finish = data.getBooleanExtra("finish", false);
                    SolroRiaData item = data.getParcelableExtra("data");
                    if(item != null)
                        item.toString();
                    if(finish){
                        showEmpty();
                        break;
                    }

                    if(item != null)
                        adapter.updateItem(item);

                } catch (Exception e) {
                    e.toString();
                }

                break;
            // Result from the create screen: a true "result" reloads the list from page 1 and
            // shows the loading indicator.
            case 9020:
                try {
                    if(resultCode != Activity.RESULT_OK)
                        break;

                    boolean result = data.getBooleanExtra("result", false);
                    boolean finish = data.getBooleanExtra("finish", false);

                    if(finish){
                        showEmpty();
                        break;
                    }

                    if(result){
                        // Resets paging: a null adapter makes the next showSolroRiaList build a
                        // fresh list instead of appending to the old one.
                        page = 1;
                        adapter = null;
                        presenter.loadSolroRia(page, mineOnly);
                        setLoading(true);
                    }
                } catch (Exception e) {
                    e.toString();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Sent with every loadSolroRia call.
     */
    public boolean mineOnly = false;
    public void onClickMore(View v){
        // The presenter is asked for the page after the last one shown; page itself advances
        // only once that page arrives in showSolroRiaList.
        presenter.loadSolroRia(page + 1, mineOnly);

    }

    /**
     * The voice client gets the first chance to handle back; only when it is absent or declines
     * does TTS stop and the screen close.
     */
    @Override
    public final void onBackPressed() {
        try {
            if (getVoiceClient() == null || !getVoiceClient().handleBack()) {
                if (ttsPlaying)
                    getVoiceClient().stopTts();
                finish();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * A null or empty message falls back to the error_internet resource; showMessage receives
     * either the text or the resource id.
     */
    @Override
    public final void showError(String msg){
        try {
            Object message = msg;
            if (TextUtils.isEmpty(msg))
                message = R.string.error_internet;
            showMessage(message);
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the list out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        binding = (NotificationListBindingBase) dataBinding;
        presenter.setView(this);

        logEvent(0, "REAL_EYES_LIST");


        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_real_eyes);
        setTitle(R.string.text_real_eyes);

        // 가로, 세로
        if(isTablet) { //Tablet
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        } else { // Mobile
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        // Size is not fixed because pages are appended to the adapter.
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setNestedScrollingEnabled(false);

        // The first page is requested before the intent extras are read, so a detail or create
        // screen opened below sits on top of a list that is already loading.
        presenter.loadSolroRia(page, mineOnly);

        try {
            // A positive "data1" opens that post's detail directly; the default -1 and zero open
            // nothing.
            int id = getIntent().getIntExtra("data1", -1);
            if (id > 0)
                openDetail(id);
            // A "data2" image Uri opens the create screen with that image, and its result comes
            // back as 9020.
            Uri imageUri = getIntent().getParcelableExtra("data2");
            if (imageUri != null) {
                Intent intent = new Intent(this, SolroRiaCreateActivity.class);
                intent.putExtra("data2", imageUri);
                startActivityIfNeeded(intent, 9020);
            }
        } catch (Exception e) {
            e.toString();
        }

        if(!presenter.isVoiceEnabled()) binding.ivVoice.setVisibility(View.GONE);

        binding.cbMine.setOnCheckedChangeListener(new SolroRiaCheckListener(this));


    }

    /**
     * Posts to the UI thread, so it can be called from any thread.
     */
    @Override
    public final void setLoading(boolean isLoading){
        runOnUiThread(new VisibilityUpdater(this, isLoading, 1));
    }

    /**
     * An empty page shows the last-page message and passes false to ImageVisibilityTask. The first
     * non-empty page creates the adapter; later pages are appended after the current items, page
     * advances and the list scrolls to the first new item. With 20 items shown on page 1 and 20
     * more arriving: index is 20, page becomes 2, 40 items show, and the view scrolls to position
     * 20.
     */
    @Override
    public final void showSolroRiaList(ArrayList<SolroRiaData> list) {
        int size = list.size();
        if(size == 0){
            showMessage(R.string.text_menu_pdf_page_last);
            runOnUiThread(new ImageVisibilityTask(this, false));
            return;
        }

        int index = 0;
        if(adapter == null) {
            adapter = new SolroRiaAdapter(this, list, new MultiListener(this));
            binding.recyclerView.setAdapter(adapter);
        } else {
            // page advances only when items were already shown, so a fresh adapter leaves page as
            // it was.
            index = adapter.getItemCount();
            if (index > 0) page = page + 1;
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }

        boolean hasItems = adapter.getItemCount() > 0;
        runOnUiThread(new ListVisibilityTask(this, hasItems));

        // A page of at least 20 items passes true; a page of 7 passes false.
        boolean visible = (list.size() >= 20);
        runOnUiThread(new ImageVisibilityTask(this, visible));
        final int finalIndex = index;
        // Scrolling waits 200 ms after the data change before moving to the first new row.
        new Handler().postDelayed(new ScrollToPositionTask(this, finalIndex), 200);

    }

    /**
     * Applies selectedPost to the adapter and clears it; does nothing if either is null.
     */
    @Override
    public final void showSolroRiaResult(){
        try{
            if(adapter != null && selectedPost != null){
                adapter.updateItem(selectedPost);
                selectedPost = null;

                boolean hasItems = adapter.getItemCount() > 0;
                runOnUiThread(new ListVisibilityTask(this, hasItems));
            }
        }
        catch (Exception e){
            e.toString();
        }

    }

    /**
     * Returns RESULT_OK with "finish" true, the same extra this class's onActivityResult answers
     * by closing as well.
     */
    @Override
    public final void showEmpty(){
        Intent intent = new Intent();
        intent.putExtra("finish", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Filled by showDeclareList and used to build the report choices.
     */
    public ArrayList<DeclareData> reportTargets = null;

    /**
     * With reportCancel true the dialog shows only the cancel text; otherwise it offers
     * reportTargets' names as a single choice with the first one preselected. A null reportTargets
     * throws while the items are built and shows error_result instead.
     */
    public final void showReportDialog(boolean reportCancel) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogAlertTheme);

            if (reportCancel) {
                builder.setMessage(R.string.text_board_report_cancel_contents);
            } else {
                String[] items = new String[reportTargets.size()];
                for(int i = 0; i < reportTargets.size(); i++) {
                    items[i] = reportTargets.get(i).getName();
                }
                builder.setSingleChoiceItems(items, 0, new ItemClickListener(this));
            }

            // OK goes to DeclareClickListener, which gets this activity; cancel only dismisses.
            builder.setPositiveButton(android.R.string.ok, new DeclareClickListener(this));
            builder.setNegativeButton(android.R.string.cancel, new DismissCancelListener());
            builder.setCancelable(true).show();
        } catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }

    /**
     * The list is stored before the dialog opens because showReportDialog reads reportTargets.
     */
    @Override
    public final void showDeclareList(ArrayList<DeclareData> list){
        try {
            reportTargets = list;
            for(DeclareData d : reportTargets){
                d.toString();
            }
            showReportDialog(false);
        } catch (Exception e){
            e.toString();
        }
    }

    /**
     * Removal relies on selectedPost being set beforehand; without it only the success message
     * shows.
     */
    @Override
    public final void showDeclared(){
        showMessage(R.string.text_real_eyes_post_delete_success);
        try {

            if(adapter != null && selectedPost != null) {
                try {
                    // Removal relies on SolroRiaData equality; selectedPost is cleared even if
                    // removal fails.
                    adapter.items.remove(selectedPost);
                    adapter.notifyDataSetChanged();
                }
                catch (Exception e) {
                    e.toString();
                }
                selectedPost = null;

                boolean hasItems = adapter.getItemCount() > 0;
                runOnUiThread(new ListVisibilityTask(this, hasItems));
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * The post id travels as "data1", and the detail screen's result returns as 9021.
     */
    public final void openDetail(final int id){
        Intent intent = new Intent(this, SolroRiaDetailActivity.class);
        intent.putExtra("data1", id);
        startActivityIfNeeded(intent, 9021);
    }

    /**
     * The menu is cleared before inflating so its items are not added twice when it is rebuilt.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu){

        menu.clear();
        getMenuInflater().inflate(R.menu.m_qna_board, menu);

        menu.findItem(R.id.mAdd);

        return true;
    }

    /**
     * Home goes through onBackPressed so the voice client can handle it; mAdd opens the create
     * screen with 9020. The super call in finally runs for every item.
     */
    @Override public final boolean onOptionsItemSelected (MenuItem item) {
        try {
            int id = item.getItemId();
            // Handle item selection
            switch (id) {
                case android.R.id.home:
                    onBackPressed();
                    break;
                case R.id.mAdd:
                    Intent intent = new Intent(this, SolroRiaCreateActivity.class);
                    startActivityIfNeeded(intent, 9020);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Frees the overlay and the voice client; the listener is removed before release.
     */
    @Override
    public final void onDestroy(){
        super.onDestroy();
        try {
            OverlayController c = overlayController;
            if(c != null)
                c.release();
            if(getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().release();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Listening restarts on each state change except ERROR or while TTS plays.
     */
    @Override
    public final void onLoadStateChanged(LoadState serviceStatus) {
        Objects.toString(serviceStatus);

        if(serviceStatus == LoadState.ERROR || ttsPlaying) return;

        startListening();

    }

    /**
     * Handles the same "data1" and "data2" extras as onCreate when an Intent reaches this running
     * activity.
     */
    @Override public final void onNewIntent (Intent intent) {
        super.onNewIntent(intent);
        if(intent != null){
            try {
                int id = intent.getIntExtra("data1", -1);
                if (id > 0)
                    openDetail(id);
                Uri imageUri = intent.getParcelableExtra("data2");
                if (imageUri != null) {
                    Intent i = new Intent(this, SolroRiaCreateActivity.class);
                    i.putExtra("data2", imageUri);
                    startActivityIfNeeded(i, 9020);
                }
            } catch (Exception e) {
                e.toString();
            }
        }

    }

    /**
     * Registers this activity and its listeners with the voice client on each resume, matching the
     * removals in onPause. The overlay and the chips are built only once, the first time a voice
     * client is present.
     */
    public final void setupTutorial() {

        if(getVoiceClient() != null){

            getVoiceClient().addStateListener(this);
            getVoiceClient().addSpeechListener(speechListener);
            getVoiceClient().addCommandListener(commandListener);
            getVoiceClient().addTtsListener(ttsListener);
            getVoiceClient().setContextProvider(eventHandler);

            if(overlayController == null) {
                // The lambda reads presenter.noteState each time it is called, not once here.
                overlayController = new OverlayController(this, (ViewGroup) findViewById(R.id.root), () -> presenter.noteState);

                overlayController.callback = new OverlayController.OverlayCallback() {

                    // On show, the overlay task runs with 3 and accessibility focus moves to the
                    // root layout; on hide, it runs with 2.
                    @Override public void onShown () {

                        runOnUiThread(new OverlayShowRunnable(SolroRiaActivity.this, 3));
                        setAccessibilityFocus(binding.clRoot);
                    }

                    @Override public void onHidden () {

                        runOnUiThread(new OverlayHideRunnable(SolroRiaActivity.this, 2));
                    }

                };

                if(chips == null) {
                    chips = new ChipItem[]{
                            new ChipItem(ChipItem.ChipCategory.GENERAL, getString(R.string.text_page_exit)),
                            new ChipItem(ChipItem.ChipCategory.GENERAL, "등록해줘")
                    };
                }
            }
        }

    }

    /**
     * Context provider for the voice client: handleRequest returns false for every request.
     */
    public final ClientContext.Provider eventHandler = new ClientContext.Provider() {

        @Override public final boolean handleRequest (String s, String s1, String s2) {
            String.format("s: %s, s1: %s, s2: %s", s, s1, s2);
            return false;
        }

        @Override public final String getData () {
            // The payload carries the app's version with FeatureCode.NONE and is encoded by
            // ObjectDataEncoder.
            VoiceModel model = new VoiceModel(c_2.b(16), String.valueOf(FeatureCode.NONE), getAppVersion());
            model.toString();
            return ObjectDataEncoder.encode(model);
        }
    };

    /**
     * Undoes setupTutorial's listener registration and stops listening and speech, so nothing runs
     * in the background.
     */
    @Override public final void onPause () {
        super.onPause();
        try {
            if(getVoiceClient() != null) {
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

    @Override public final void onResume () {
        super.onResume();

        try {
            // Voice features run only with RECORD_AUDIO granted and language "ko". A null
            // language throws and is swallowed, so voice stays off.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) !=
                    PackageManager.PERMISSION_GRANTED || !language.equals("ko")) return;

            // Listeners are set up before listening starts.
            setupTutorial();

            startListening();
        } catch (Exception e) {
            e.toString();
        }
    }

}
