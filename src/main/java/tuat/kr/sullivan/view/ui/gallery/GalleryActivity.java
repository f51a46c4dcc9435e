/*
 * Shows the app's saved pictures in a swipeable pager and lets the user share one, delete one,
 * delete all, or step between them by button, menu or voice command. onCreate loads the list
 * through getGalleryItems, which reads each picture's encrypted EXIF description through
 * readMetaTag, and hands the list to ImagePagerAdapter. Later actions read binding.pager's current
 * position and edit pagerAdapter.items in place. Deletes set dataChanged, which finishWithResult
 * returns to the caller in the "data1" extra. On Android 10, a delete the system refuses waits for
 * the user's approval under request code 9003, and pendingDeleteUri and pendingDeleteAll tell
 * onActivityResult what to finish.
 */
package tuat.kr.sullivan.view.ui.gallery;

import android.Manifest;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.accessibility.AccessibilityManager;
import android.content.ContentUris;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.mlkit_vision_text_common.c_2;
import com.google.gson.Gson;

import app.adapter.ImagePagerAdapter;
import auth.ObjectDataEncoder;
import app.ui.BaseActivity;
import client.ClientContext;
import app.credentials.callback.GalleryCallbackWrapper;
import chip.ChipItem;
import androidx.core.content.ContextCompat;
import app.databinding.PlayerBaseBinding;
import app.dispatch3.GalleryActionTask;
import dispatch.OverlayHideRunnable;
import androidx.exifinterface.media.ExifInterface;
import app.feature.AesCipher;
import app.feature.FeatureCode;
import app.feature.PowerCommand;
import app.feature.UiAction;
import feedback.DetailSpeakTask;
import app.model.CaptureModel;
import app.model.MetaTagModel;
import app.model.VoiceModel;
import app.overlay.OverlayController;
import speech.LoadState;
import speech.StateListener;
import app.camera.listener.ActivityTask;
import app.camera.listener.PhotoSaveTask;
import tuat.kr.sullivan.R;
import v7.OverlayTouchHelper;
import app.ui.listener.DefaultPlaceholder;
import app.ui.listener.DeleteConfirmListener;
import app.ui.listener.DismissClickListener;
import app.ui.listener.GalleryItemListener;
import app.ui.listener.GalleryPageChangeListener;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GalleryActivity extends BaseActivity implements View.OnClickListener
        , StateListener
{
    public final static int DEFAULT_CODE = 0;
    /**
     * Cast from the base class's dataBinding at the start of onCreate, so it is null before then.
     */
    public PlayerBaseBinding binding;
    /**
     * Created only when the query finds at least one picture, which is why the menu toggle and
     * share/delete check it for null; its items list is what the delete methods edit directly.
     */
    public ImagePagerAdapter pagerAdapter;
    public DefaultPlaceholder viewModel;
    @Override
    public final String getScreenName() {
        return "GalleryActivity";
    }
    @Override
    public final int getLayoutId() {
        return R.layout.a_gallery;
    }
    @Override
    public final ViewModel getViewModel() {
        return viewModel;
    }
    @Override
    public final int getTitleResId() {
        return 0;
    }
    /**
     * Maps a recognized phrase to one UiAction and posts it, with a PowerCommand, as a
     * GalleryActionTask on the UI thread. Phrases come from string resources and are matched by
     * containment in the upper-cased text. When nothing matches, the action stays VIDEO and power
     * stays NONE.
     */
    @Override
    public final void onVoiceCommand(String sean) {
        try {
            PowerCommand power = PowerCommand.NONE;
            UiAction action = UiAction.VIDEO;
            String text = sean.toUpperCase();
            if (text.contains(getString(R.string.text_voice_run)))
                power = PowerCommand.RUN;

            String delete = getString(R.string.text_voice_function_delete_image_current);
            String prev = getString(R.string.text_voice_prev_page);
            String next = getString(R.string.text_voice_next_page);
            String share = getString(R.string.text_voice_function_share);
            String deleteAll = getString(R.string.text_voice_function_delete_image_all);
            // The first match wins in this order: share, previous, next, delete-all, single
            // delete. Because delete-all is tested before single delete, a phrase containing both
            // picks delete-all.
            if (text.contains(share))
                action = UiAction.SHARE;
            else if (text.contains(prev))
                action = UiAction.PREV_PAGE;
            else if (text.contains(next))
                action = UiAction.NEXT_PAGE;
            else if (text.contains(deleteAll))
                action = UiAction.DELETE_ALL;
            else if (text.contains(delete))
                action = UiAction.DELETE;

            // Posted even when no phrase matched, carrying the VIDEO default; any exception while
            // matching or posting is caught and dropped.
            runOnUiThread(new GalleryActionTask(1, this, action, power));
        } catch (Exception e) {
            e.toString();
        }
    }
    @Override
    public final void onTextChanged(String text, String status) {
    }
    /**
     * Reads the screen-reader state, the saved show-content option and the picture list, then
     * wires the pager. With an empty list the screen finishes at once, and dataChanged is still
     * false.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PlayerBaseBinding)dataBinding;
        AccessibilityManager accessibility = (AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE);
        // showImageInfo uses this flag to choose ActivityTask after 1000 ms over DetailSpeakTask
        // after 500 ms.
        talkBackEnabled = accessibility != null && accessibility.isTouchExplorationEnabled();

        viewModel.attach(this);
        logEvent(0, "GALLERY");
        // showContent decides whether the adapter shows the result buttons and whether
        // showImageInfo reads a description at all.
        showContent = viewModel.preferences.isGalleryViewOption();
        invalidateOptionsMenu();
        viewModel.attach(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_recent_photo);

        ArrayList<CaptureModel> items = getGalleryItems();

        if (items.size() > 0) {
            pagerAdapter = new ImagePagerAdapter(this, items, showContent, new GalleryItemListener(this), new GalleryCallbackWrapper(this));
            binding.pager.setAdapter(pagerAdapter);
            binding.pager.registerOnPageChangeCallback(new GalleryPageChangeListener(this));

            // deleteCurrentImage applies the same hiding when a delete leaves exactly one picture.
            if (items.size() == 1) {
                binding.btnClose.setVisibility(View.INVISIBLE);
                binding.btnMenu.setVisibility(View.INVISIBLE);
            }
        }
        else {
            finishWithResult();
        }

        if (!viewModel.isVoiceEnabled()) {
            binding.btnVoice.setVisibility(View.GONE);
        }
    }
    /**
     * Delete opens a list dialog built from R.array.gallery_deletes, and DeleteConfirmListener
     * handles the chosen entry. Prev and next go through movePage, which wraps at both ends.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.ivDelete:
                new AlertDialog.Builder(this, R.style.dialogAlertTheme)
                        .setNegativeButton(android.R.string.cancel, new DismissClickListener())
                        .setItems(R.array.gallery_deletes, new DeleteConfirmListener(this)).show();
                break;

            case R.id.ivShare:
                shareCurrentImage();
                break;

            case R.id.ivPrev:
                movePage(true);
                break;

            case R.id.ivNext:
                movePage(false);
                break;
        }
    }
    /**
     * The item's icon and title follow showContent, so the invalidateOptionsMenu call after a
     * toggle redraws them.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        menu.clear();
        getMenuInflater().inflate(R.menu.m_gallery, menu);
        MenuItem item = menu.findItem(R.id.mContent);
        item.setIcon(showContent? R.drawable.ic_gallery_image : R.drawable.ic_gallery_content);
        item.setTitle(showContent? R.string.text_gallery_image : R.string.text_gallery_image_with_content);
        return true;
    }
    /**
     * Home leaves through finishWithResult so the delete flag reaches the caller. The content
     * toggle does nothing until pagerAdapter exists. When it runs, it flips showContent, pushes
     * the value to the adapter, saves it and refreshes the menu.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home :
                finishWithResult();
                break;

            case R.id.mContent :
                if (pagerAdapter != null) {
                    showContent = !showContent;
                    pagerAdapter.showButtons = showContent;
                    pagerAdapter.notifyDataSetChanged();
                    viewModel.preferences.setGalleryViewOption(showContent);
                    invalidateOptionsMenu();
                }
                break;
        }
        // Super is called for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }
    //현재 이미지 공유
    public final void shareCurrentImage() {
        // Shares the current picture with its descriptions joined into one text, one per line: OCR
        // first, then face, then caption. A field that is empty, or that equals the "no result"
        // string for its detection type, is left out. Example: text "A", face "B" and a caption
        // equal to the empty-caption message give EXTRA_TEXT "A\nB". With no pictures it shows
        // text_no_share, and any failure shows error_result.
        try {
            if (pagerAdapter != null && pagerAdapter.getItemCount() > 0) {
                logEvent(3, "SHARE");

                int position = binding.pager.getCurrentItem();
                CaptureModel item = pagerAdapter.getItem(position);
                Uri uri = item.uri;
                String text = item.text;
                String face = item.face;
                String caption = item.caption;
                if (TextUtils.isEmpty(text) || text.equals(getString(R.string.text_result_empty, getString(R.string.text_detect_type_ocr))))
                    text = "";

                // face becomes text plus face, or just text when face has nothing to add. Caption
                // is then built from face the same way, so it ends up holding the whole joined
                // text.
                if (!TextUtils.isEmpty(face) && !face.equals(getString(R.string.text_result_empty, getString(R.string.text_detect_type_face)))) {
                    if (!TextUtils.isEmpty(text)) face = text + "\n" + face;
                }
                else
                    face = text;

                if (!TextUtils.isEmpty(caption) && !caption.equals(getString(R.string.text_result_empty, getString(R.string.text_detect_type_caption)))) {
                    if (!TextUtils.isEmpty(face)) {
                        caption = face + "\n" + caption;
                    }
                }
                else {
                    caption = face;
                }

                Intent it = new Intent();
                it.setAction(Intent.ACTION_SEND);
                it.putExtra(Intent.EXTRA_STREAM, uri);
                // The text extra is added only when some description remains; the stream is always
                // typed image/jpeg.
                if (!TextUtils.isEmpty(caption))
                    it.putExtra(Intent.EXTRA_TEXT, caption);
                it.setType("image/jpeg");
                startActivity(Intent.createChooser(it, getResources().getText(R.string.text_share_selected)));
            }
            else {
                showMessage(R.string.text_no_share);
            }
        }
        catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }
    //현재 이미지 삭제
    public final void deleteCurrentImage() {
        // Deletes the picture at the pager's position from MediaStore. It then removes that entry
        // from the adapter list and updates the counter, the recent-photo preference and the
        // buttons. On Android 11 and later the row is matched by _ID. A failure there shows
        // error_result, but the list entry is still removed.
        try {
            logEvent(3, "DELETE_GALLERY_IMAGE");

            if (pagerAdapter != null && pagerAdapter.getItemCount() > 0) {
                int position = binding.pager.getCurrentItem();
                CaptureModel model = pagerAdapter.getItem(position);
                ContentResolver resolver = getContentResolver();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        String _id = String.valueOf(model.id);
                        String where = MediaStore.Images.Media._ID + " =? ";
                        resolver.delete(model.uri, where, new String[] { _id });
                    } catch (Exception e) {
                        e.toString();
                        showMessage(R.string.error_result);
                    }
                }
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        resolver.delete(model.uri, null, null);
                    } catch (RecoverableSecurityException e) {
                        pendingDeleteUri = model.uri;
                        startIntentSenderForResult(e.getUserAction().getActionIntent().getIntentSender(), 9003, null, 0, 0, 0, null);
                    }
                }
                else {
                    resolver.delete(model.uri, null, null);
                }

                ArrayList<CaptureModel> items = pagerAdapter.items;
                try {
                    // Guards the removal so a position beyond the list is skipped; the counter and
                    // preference are still updated below.
                    if (position < items.size()) {
                        items.remove(position);
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
                catch (Exception e) {
                    e.toString();
                }
                // The adapter list is in DATE_ADDED descending order, so its new first entry is
                // the newest remaining picture. When none remain, the preference is set to null.
                viewModel.preferences.setRecentlyPhoto(pagerAdapter.items != null && pagerAdapter.items.size() >= 1? pagerAdapter.items.get(0).uri.toString() : null);

                dataChanged = true;
                int count = pagerAdapter.getItemCount();
                // The counter shows the deleted index plus one, capped at the new total, against
                // the new total. Deleting index 0 of 3 shows "1/2", and an emptied list shows "0/0".
                int shownIndex = count == 0? 0 : Math.min(position, count - 1) + 1;
                String text = String.format("%d/%d", shownIndex, count);
                binding.tvTitle.setText(text);

                // An emptied list closes the screen with dataChanged already true.
                if (count == 0)
                    finishWithResult();
                else if (count == 1) {
                    binding.btnClose.setVisibility(View.INVISIBLE);
                    binding.btnMenu.setVisibility(View.INVISIBLE);
                }
            }
            else {
                showMessage(R.string.text_no_delete);
            }
        }
        catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
    }
    //모두 이미지 삭제
    public final void deleteAllImages() {
        // Deletes every listed picture, then closes the screen. On Android 11 and later, the first
        // failing delete ends the loop and shows error_result. The recent-photo preference is set
        // to an empty string here, whereas deleteCurrentImage uses null when the list empties.
        try {
            logEvent(3, "DELETE_ALL");

            List<CaptureModel> image = pagerAdapter.items;
            ArrayList<Uri> uris = new ArrayList<>();
            for (CaptureModel model : image) {
                uris.add(model.uri);
            }

            ContentResolver resolver = getContentResolver();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    for (CaptureModel model : image) {
                        String _id = String.valueOf(model.id);
                        String where = MediaStore.Images.Media._ID + " =? ";
                        resolver.delete(model.uri, where, new String[] { _id });
                    }
                } catch (Exception e) {
                    e.toString();
                    showMessage(R.string.error_result);
                }
            }
            else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                try {
                    for (Uri uri : uris) {
                        resolver.delete(uri, null, null);
                    }
                } catch (RecoverableSecurityException e) {
                    // The user approves this image's delete (9003); then the rest is deleted.
                    pendingDeleteAll = true;
                    startIntentSenderForResult(e.getUserAction().getActionIntent().getIntentSender(), 9003, null, 0, 0, 0, null);
                }
            }
            else {
                for (Uri uri : uris)
                    resolver.delete(uri, null, null);
            }

            dataChanged = true;
            viewModel.preferences.setRecentlyPhoto("");
        }
        catch (Exception e) {
            e.toString();
            showMessage(R.string.error_result);
        }
        finally {
            // Runs even when a delete throws or pagerAdapter is null, so delete-all closes the
            // screen with dataChanged passed back, unless it waits for the user's approval.
            if (!pendingDeleteAll) finishWithResult();
        }
    }
    //이미지 페이지 이동
    public final void movePage(Boolean prev) {
        // Moves one page and wraps at both ends. For example, with 3 pictures, prev from index 0
        // goes to 2 and next from index 2 goes to 0. The size variable is reused to hold the
        // target index, and pagerAdapter must be non-null.
        int position = binding.pager.getCurrentItem();
        int size = pagerAdapter.getItemCount();
        String action = "";
        if (prev) {
            size = position <= 0 ? size -1 : position - 1;
            binding.pager.setCurrentItem(size);
            action = "PREV_PAGE";
        }
        else  {
            size = ++position >= size ? 0 : position;
            binding.pager.setCurrentItem(size);
            action = "NEXT_PAGE";
        }

        logEvent(3, action);
    }
    /**
     * Registers this screen and the inherited command, speech and TTS listeners with the voice
     * client, and sets the context provider. onResume calls it each time, and onPause removes the
     * same listeners, so registrations don't pile up. The overlay is built only once. Chips are
     * filled only on that first build, and only if no chips exist yet.
     */
    public final void setupListeners() {
        if (getVoiceClient() == null) return;

        getVoiceClient().addStateListener(this);
        getVoiceClient().addCommandListener(commandListener);
        getVoiceClient().addSpeechListener(speechListener);
        getVoiceClient().addTtsListener(ttsListener);
        getVoiceClient().setContextProvider(dataProvider);
        if (overlayController == null) {
            overlayController = new OverlayController(this, findViewById(R.id.coordinator), new OverlayTouchHelper(this));
            overlayController.callback = new OverlayController.OverlayCallback() {
                @Override
                public void onShown() {
                    updateChips(true);
                    runOnUiThread(new PhotoSaveTask(GalleryActivity.this, 1));
                    setAccessibilityFocus(binding.clRoot);
                }

                @Override
                public void onHidden() {
                    runOnUiThread(new OverlayHideRunnable(GalleryActivity.this, 1));
                }
            };

            if (chips == null) {
                // Exit, previous-page and next-page chips. The last two use literal labels rather
                // than string resources.
                ChipItem[] items = {
                        new ChipItem(ChipItem.ChipCategory.GENERAL, getString(R.string.text_page_exit)),
                        new ChipItem(ChipItem.ChipCategory.GENERAL, "이전페이지"),
                        new ChipItem(ChipItem.ChipCategory.GENERAL, "다음페이지")
                };
                chips = items;
            }
        }
    }
    /**
     * Back is handled in order: first the base class's handler, then the voice client's, and
     * either can consume the press. Otherwise listening stops when voice is disabled, and the
     * screen closes with its result. Exceptions are dropped, so a failure leaves the screen open.
     */
    @Override
    public final void onBackPressed() {
        try {
            if (handleBackPress()) return;
            if (getVoiceClient() != null) {
                if (getVoiceClient().handleBack()) return;
            }

            if (voiceDisabled)
                getVoiceClient().stopListening();

            finishWithResult();
        }
        catch (Exception e) {
            e.toString();
        }
    }
    /**
     * Releases the overlay and the voice client after super.onDestroy; errors during release are
     * ignored.
     */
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
        }
        catch (Exception e) {
            e.toString();
        }
    }
    /**
     * Undoes setupListeners' registrations and stops TTS and listening, so no voice callback
     * reaches a paused screen.
     */
    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().removeCommandListener(commandListener);
                getVoiceClient().removeSpeechListener(speechListener);
                getVoiceClient().removeTtsListener(ttsListener);
                getVoiceClient().stopTts();
                getVoiceClient().stopListening();
            }
        }
        catch (Exception e) {
            e.toString();
        }
    }
    /**
     * Voice starts only when microphone permission is granted and the language is "ko"; otherwise
     * no listeners are registered.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED && language.equals("ko")) {
                setupListeners();
                startListening();
            }
        }
        catch (Exception e) {
            e.toString();
        }
    }
    /**
     * Restarts listening after each load state change, except on ERROR, while TTS is playing, or
     * when voice is disabled.
     */
    @Override
    public final void onLoadStateChanged(LoadState state) {
        Objects.toString(state);

        if (state == LoadState.ERROR) return;
        if (!ttsPlaying && !voiceDisabled) {
            startListening();
        }
    }
    @Override
    public final void onAdVisibilityChanged(boolean visible) {
    }
    /**
     * The result is always RESULT_OK; "data1" says whether any picture was deleted in this
     * session.
     */
    public final void finishWithResult() {
        Intent it = new Intent();
        it.putExtra("data1", dataChanged);
        setResult(RESULT_OK, it);
        finish();
    }
    /**
     * Set by both delete methods and read only by finishWithResult.
     */
    public boolean dataChanged = false;
    public boolean pendingRefresh = false;
    /**
     * Loaded from preferences in onCreate and flipped by the menu toggle, which saves it back.
     */
    public boolean showContent = false;
    public String lastMessage = "";
    /**
     * URI of the single picture awaiting approval; it is read in the 9003 result.
     */
    private Uri pendingDeleteUri;
    /**
     * True while delete-all waits for approval. It stops deleteAllImages' finally from closing the
     * screen and is cleared before the rerun.
     */
    private boolean pendingDeleteAll;
    /**
     * For the listed request codes, a RESULT_OK reply carrying "finish" or "data" is passed up by
     * finishing with that same extra. "finish" is checked first. The two 9003 branches share one
     * code, so the pendingDeleteAll branch must come first to route delete-all approvals.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1005 || requestCode == 9013 || requestCode == 9016 || requestCode == 9018 || requestCode == 9002
                || requestCode == 9005 || requestCode == 9006 || requestCode == 9007 || requestCode == 9008 || requestCode == 9009
                || requestCode == 9022 || requestCode == 9023) {
            try {
                if (resultCode == RESULT_OK) {
                    boolean finish = data.getBooleanExtra("finish", false);
                    if (finish) {
                        Intent it = new Intent();
                        it.putExtra("finish", true);
                        setResult(RESULT_OK, it);
                        finish();
                        return;
                    }

                    boolean passData = data.getBooleanExtra("data", false);
                    if (passData) {
                        Intent it = new Intent();
                        it.putExtra("data", true);
                        setResult(RESULT_OK, it);
                        finish();
                    }
                }
            }
            catch (Exception e) {
                e.toString();
            }
        }
        else if (requestCode == 9003 && pendingDeleteAll) {
            pendingDeleteAll = false;
            // Approval runs deleteAllImages again over the whole list; refusal just closes the
            // screen.
            if (resultCode == RESULT_OK) deleteAllImages(); else finishWithResult();
        }
        else if (requestCode == 9003) {
            if (resultCode == RESULT_OK) {
                try {
                    Objects.toString(data);
                    // Single-picture approval deletes the stored URI; its list entry was already
                    // removed when the request started.
                    if (pendingDeleteUri != null) getContentResolver().delete(pendingDeleteUri, null, null);
                }
                catch (Exception e) {
                    e.toString();
                }
            }
        }
    }
    /**
     * Gives the voice client context. getData encodes a VoiceModel with feature NONE and the app
     * version, marked selected when more than one picture is loaded. handleRequest handles no
     * request and always returns false.
     */
    public final ClientContext.Provider dataProvider = new ClientContext.Provider() {
        @Override
        public String getData() {
            VoiceModel model = new VoiceModel(c_2.b(8), String.valueOf(FeatureCode.NONE), getAppVersion());
            if (pagerAdapter != null && pagerAdapter.getItemCount() > 1) model.setSelected(true);
            model.toString();
            return ObjectDataEncoder.encode(model);
        }

        @Override
        public boolean handleRequest(String key, String value, String shared) {
            Object[] args = {
                    key,
                    value,
                    shared
            };
            String.format("s: %s, s1: %s, s2: %s", args);
            return false;
        }
    };
    /**
     * Stops current speech, then, only when showContent is on, reads the description of the
     * picture at position and speaks or announces it. The EXIF UserComment is passed with the
     * package name to AesCipher.decrypt and parsed as a MetaTagModel; a failed decrypt or parse
     * leaves an empty model. Any other failure, including a null field, is caught and nothing is
     * said.
     */
    public static void showImageInfo(GalleryActivity mContext, int position) {
        try {
            mContext.stopSpeaking();
            if (!mContext.showContent) return;

            String content = "";
            CaptureModel current = mContext.pagerAdapter.getItem(position);
            try (InputStream is = mContext.getContentResolver().openInputStream(current.uri)) {
                ExifInterface dataEditor = new ExifInterface(is);
                content = dataEditor.getAttribute("UserComment");
                dataEditor.getAttribute("DateTime");
                is.close();
            } catch (Exception e) {
                e.toString();
            }

            MetaTagModel model = new MetaTagModel();
            if (!TextUtils.isEmpty(content)) {
                try {
                    String r_content = AesCipher.decrypt(mContext.getPackageName(), content);
                    Gson gson = new Gson();
                    model = gson.fromJson(r_content, MetaTagModel.class);
                } catch (Exception e) {
                    e.toString();
                    model = new MetaTagModel();
                }

                model.toString();

                String ocr = model.ocr;
                String caption = model.caption;
                String face = model.face;
                int ocrLength = 100;

                // When the OCR text has fewer than 100 characters, only caption and face are
                // included. At 100 or more, caption, OCR and face are included in that order, each
                // under its type heading. Example: 40 OCR characters, caption "C" and an empty
                // face give the caption heading, "C" and two newlines.
                boolean isLong = ocr.length() < ocrLength;
                String showDetail = "";

                if (isLong) {
                    if (!caption.isEmpty()) showDetail = String.format("%s\n%s\n\n", mContext.getString(R.string.text_detect_type_caption), caption);

                    if (!face.isEmpty()) {
                        if (showDetail.isEmpty()) {
                            showDetail = String.format("%s\n%s", mContext.getString(R.string.text_detect_type_face), face);
                        }
                        else {
                            showDetail += String.format("%s\n%s", mContext.getString(R.string.text_detect_type_face), face);
                        }
                    }
                }
                else {
                    if (!caption.isEmpty()) showDetail = String.format("%s\n%s\n\n", mContext.getString(R.string.text_detect_type_caption), caption);

                    if (!ocr.isEmpty()) {
                        if (showDetail.isEmpty()) {
                            showDetail = String.format("%s\n%s\n\n", mContext.getString(R.string.text_detect_type_ocr), ocr);
                        } else {
                            showDetail += String.format("%s\n%s\n\n", mContext.getString(R.string.text_detect_type_ocr), ocr);
                        }
                    }

                    if (!face.isEmpty()) {
                        if (showDetail.isEmpty()) {
                            showDetail = String.format("%s\n%s", mContext.getString(R.string.text_detect_type_face), face);
                        } else {
                            showDetail += String.format("%s\n%s", mContext.getString(R.string.text_detect_type_face), face);
                        }
                    }
                }

                // An empty result says nothing. A new Handler is used, so this must run on a
                // thread with a Looper, such as the UI thread.
                if (!TextUtils.isEmpty(showDetail)) {
                    if (mContext.talkBackEnabled) {
                        new Handler().postDelayed(new ActivityTask(mContext, showDetail, 1), 1000);
                    }
                    else {
                        new Handler().postDelayed(new DetailSpeakTask(3, mContext, showDetail), 500);
                    }
                }
            }
        }
        catch (Exception e) {
            e.getMessage();
        }
    }

    public static int logLevel;
    /** The shown picture's date, for the share and delete buttons' labels and the delete question. */
    public String pendingText = "";
    /** Whether a screen reader is on: descriptions are announced instead of spoken. */
    public boolean talkBackEnabled;

    /**
     * The app's saved pictures (MediaStore images in a Sullivan folder: DCIM/Sullivan, or the
     * app's media folder that the result screen saves to), newest first, each with the
     * description its EXIF comment holds.
     */
    public final ArrayList<CaptureModel> getGalleryItems() {
        ArrayList<CaptureModel> items = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID};
        // RELATIVE_PATH exists only from Android 10, so older versions match the same folder
        // pattern against the file path column.
        String where = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.MediaColumns.RELATIVE_PATH : MediaStore.MediaColumns.DATA) + " LIKE ?";
        String[] args = {"%" + "Sullivan" + File.separator + "%"};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, where, args, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor yields an empty list, and a failure partway returns the pictures read
            // so far.
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                CaptureModel item = new CaptureModel(id, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
                // Each picture's stream is opened once here to read its description, so loading
                // time grows with the number of pictures.
                MetaTagModel meta = readMetaTag(item.uri);
                item.text = meta.ocr;
                item.face = meta.face;
                item.caption = meta.caption;
                items.add(item);
            }
        } catch (Exception e) {
            e.toString();
        }
        return items;
    }

    /** The description in a picture's EXIF comment (AesCipher, MetaTagModel); empty if none. */
    public final MetaTagModel readMetaTag(Uri uri) {
        // Any failure to open, read, decrypt or parse falls through to an empty MetaTagModel.
        try (InputStream is = getContentResolver().openInputStream(uri)) {
            String content = new ExifInterface(is).getAttribute("UserComment");
            if (!TextUtils.isEmpty(content)) {
                return new Gson().fromJson(AesCipher.decrypt(getPackageName(), content), MetaTagModel.class);
            }
        } catch (Exception e) {
            e.toString();
        }
        return new MetaTagModel();
    }

    /**
     * showImageInfo calls this first, so a newly shown page's description doesn't overlap the
     * previous one.
     */
    public final void stopSpeaking() {
        if (speechPlayer != null) {
            speechPlayer.stop();
        }
    }

    /**
     * Passes a string resource id to showMessage.
     */
    public final void showToast(int message) {
        showMessage(message);
    }
}
