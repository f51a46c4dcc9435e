/*
 * Shows a searchable list of detectable objects, with the saved favourites first, and stores the
 * chosen favourites when the screen closes. onCreate binds the layout and calls loadObjectList,
 * which builds rows from a string-array resource, marks saved favourites and attaches a search
 * filter. When microphone permission is granted and the language is "ko", onResume registers voice
 * listeners and the overlay, and onPause removes them again. finishWithSelection reads the
 * favourite rows back from the adapter, joins their resource ids with ':' and saves them, then
 * returns resultData to the caller.
 */
package tuat.kr.sullivan.view.ui.object;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.mlkit_vision_text_common.c_2;

import app.adapter.ObjectListAdapter;
import auth.ObjectDataEncoder;
import client.ClientContext;
import capture.OverlayShowRunnable;
import dispatch.OverlayHideRunnable;
import chip.ChipItem;
import app.databinding.SearchBaseBinding;
import app.feature.FeatureCode;
import app.feature.ObjectLabels;
import app.feature.UiAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import listitem.ObjectListItemSet;
import app.model.ObjectModel;
import app.model.VoiceModel;
import app.overlay.OverlayController;
import app.preferences.PreferenceAccess;
import presenters.ObjectPresenter;
import speech.LoadState;
import speech.StateListener;
import text.TextRunnable;
import tuat.kr.sullivan.R;
import app.ui.BaseActivity;

public class ObjectActivity extends BaseActivity implements StateListener {

    public static final int NO_VALUE = 0;

    /**
     * Sent back to the caller as the "result" extra by finishWithSelection.
     */
    public String resultData = "";

    public ObjectPresenter presenter;

    public SearchBaseBinding binding;
    public ObjectListAdapter adapter;
    /**
     * Gives the voice client its request payload. handleRequest always returns false, so this
     * screen never reports a command as handled.
     */
    public final ClientContext.Provider listCallback = new ClientContext.Provider() {
        @Override
        public final String getData() {
            // The payload joins the value from c_2.b(7), FeatureCode.NONE as a string and the app
            // version, then ObjectDataEncoder encodes it.
            VoiceModel voice = new VoiceModel(c_2.b(7), String.valueOf(FeatureCode.NONE),
                    getAppVersion());

            voice.toString();

            return ObjectDataEncoder.encode(voice);
        }

        @Override
        public final boolean handleRequest(String s, String s1, String s2) {
            String.format("s: %s, s1: %s, s2: %s", s, s1, s2);

            return false;
        }
    };

    @Override
    public final String getScreenName() {
        return "ObjectActivity";
    }

    @Override
    public final int getBindingVariable() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_object;
    }

    @Override
    public final ViewModel getViewModel() {
        return presenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes the binding made for R.layout.a_object is a SearchBaseBinding. Any
        // other binding type throws ClassCastException here.
        binding = (SearchBaseBinding) dataBinding;

        // presenter must already be assigned before onCreate runs, because loadObjectList reads
        // its preferences and context.
        presenter.setView(this);

        logEvent(0, "OBJECT");

        loadObjectList();
    }

    /**
     * Called from onResume, so the four listeners are added on every resume and removed again in
     * onPause. The overlay and the chips are built only while overlayController is still null,
     * which means only on the first call.
     */
    public final void initListeners() {
        if (getVoiceClient() != null) {
            getVoiceClient().addStateListener(this);
            getVoiceClient().addSpeechListener(speechListener);
            getVoiceClient().addCommandListener(commandListener);
            getVoiceClient().addTtsListener(ttsListener);
            getVoiceClient().setContextProvider(listCallback);
            if (overlayController == null) {
                // The supplier reads presenter.noteState each time the overlay asks, not once at
                // construction.
                overlayController = new app.overlay.OverlayController(this, (ViewGroup) findViewById(R.id.root), () -> presenter.noteState);
                overlayController.callback = new OverlayController.OverlayCallback() {
                    @Override
                    public final void onShown() {
                        // Both overlay callbacks post their work to the UI thread. After the
                        // overlay is shown, accessibility focus moves to the root layout.
                        runOnUiThread(new OverlayShowRunnable(ObjectActivity.this, 2));
                        setAccessibilityFocus(binding.rootLayout);
                    }

                    @Override
                    public final void onHidden() {
                        runOnUiThread(new OverlayHideRunnable(ObjectActivity.this, 4));
                    }
                };
                if (chips == null) {
                    // Two general chips: the page-exit string and a fixed second phrase.
                    // updateChips(false) then pushes them to the overlay.
                    chips = new ChipItem[]{new ChipItem(ChipItem.ChipCategory.GENERAL, getString(R.string.text_page_exit)),
                            new ChipItem(ChipItem.ChipCategory.GENERAL, "\ub9ac\ubaa8\ucee8 \ucc3e\uc544\uc918")};
                    updateChips(false);
                }
            }
        }
    }

    /**
     * Also called from onNewIntent, so each call sets up the toolbar again and replaces the
     * adapter with a list built from the current preferences.
     */
    public final void loadObjectList() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_detect_type_object_list);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        PreferenceAccess settings = presenter.preferences;
        Context context = presenter.context;
        ArrayList<ObjectModel> objectItems = new ArrayList<>();
        try {
            ArrayList<ObjectModel> allItems = new ArrayList<>();
            // Each entry of the tflite_object array is also the name of a string resource. If a
            // name has no resource, getIdentifier returns 0 and getString throws, the catch runs,
            // and allItems is never added to objectItems.
            String[] objectNames = context.getResources().getStringArray(R.array.tflite_object);
            for (String name : objectNames) {
                String label = context.getString(context.getResources()
                        .getIdentifier(name, "string", context.getPackageName()));
                allItems.add(new ObjectModel(name, false, UiAction.VIDEO, label));
            }
            // Sorting uses ObjectModel's own ordering. The "find_all_items" row is inserted
            // afterwards at index 0, so it stays first whatever the sort does.
            Collections.sort(allItems);
            allItems.add(0, new ObjectModel("find_all_items", false, UiAction.VIDEO,
                    context.getString(R.string.find_all_items)));

            // Saved favourites are stored as resource names joined with ':'
            String selected = settings.getSelectObjects();
            // The resulting layout is: favourites header, favourite rows, object-list header, then
            // the full list. For example, "cup:chair" gives [favourites, cup, chair, object list,
            // find_all_items, …sorted objects]. Both headers use UiAction.FLASH and an empty
            // label.
            if (!TextUtils.isEmpty(selected)) {
                String favourites = context.getString(R.string.text_object_list_favourites);
                objectItems.add(new ObjectModel(favourites, false, UiAction.FLASH, ""));
                // A stored value containing "text_tflite_object" is cleared from preferences, and
                // the favourites section is left empty this time.
                if (selected.contains("text_tflite_object")) {
                    settings.setSelectObjects("");
                } else if (selected.contains(":")) {
                    String[] names = selected.split(":");
                    for (String name : names) {
                        // Entries equal to the favourites header text are skipped. Every other
                        // name must match an item in allItems through indexOf, which uses
                        // ObjectModel equality, or it is dropped.
                        if (!name.equals(favourites)) {
                            String label = context.getString(context.getResources()
                                    .getIdentifier(name, "string", context.getPackageName()));
                            ObjectModel favourite = new ObjectModel(name, true, UiAction.VIDEO, label);
                            int index = allItems.indexOf(favourite);
                            if (index >= 0) {
                                // The matching row in the full list is flagged too, so a favourite
                                // appears twice: once in its own section and once, marked, in the
                                // full list.
                                allItems.get(index).isFavorite = true;
                                objectItems.add(favourite);
                            }
                        }
                    }
                } else if (!selected.equals(favourites)) {
                    String label = context.getString(context.getResources()
                            .getIdentifier(selected, "string", context.getPackageName()));
                    ObjectModel favourite = new ObjectModel(selected, true, UiAction.VIDEO, label);
                    int index = allItems.indexOf(favourite);
                    if (index >= 0) {
                        allItems.get(index).isFavorite = true;
                        objectItems.add(favourite);
                    }
                }
                objectItems.add(new ObjectModel(context.getString(R.string.text_object_list), false,
                        UiAction.FLASH, ""));
            } else {
                // With nothing saved, both headers are still added next to each other, leaving an
                // empty favourites section.
                objectItems.add(new ObjectModel(context.getString(R.string.text_object_list_favourites), false,
                        UiAction.FLASH, ""));
                objectItems.add(new ObjectModel(context.getString(R.string.text_object_list), false,
                        UiAction.FLASH, ""));
            }
            objectItems.addAll(allItems);
        } catch (Exception e) {
            // Errors are swallowed, and the adapter below is built from whatever rows were added
            // before the failure.
            e.toString();
        }

        ObjectListItemSet item = new ObjectListItemSet(this);

        adapter = new ObjectListAdapter(this, objectItems, item);
        binding.recyclerView.setAdapter(adapter);

        // The voice button is shown only when the presenter reports Korean.
        if (!presenter.isKorean()) {
            binding.voiceButton.setVisibility(View.GONE);
        }

        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null) {
                    // A new ObjectFilter is created for each text change and applied to the
                    // adapter's items.
                    new app.adapter.ObjectFilter(adapter).filter(s.toString());
                }
            }

            @Override
            public final void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Favourite rows are read from position 1, after the favourites header, up to but not
     * including adapter.headerPosition. If headerPosition is 3 and filteredItems is [favourites,
     * cup, chair, …], ids becomes "cup:chair". If an index runs past filteredItems, item stays
     * null, the access throws, and the save is skipped.
     */
    public final void finishWithSelection() {

        try {
            String ids = "";

            for (int i = 1; i < adapter.headerPosition; i++) {
                List<ObjectModel> filteredItems = adapter.filteredItems;
                ObjectModel item = null;

                if (filteredItems != null && i < filteredItems.size()) {
                    item = filteredItems.get(i);
                }

                if (TextUtils.isEmpty(ids)) {
                    ids = item.resourceId;
                } else {
                    ids = ids + ":" + item.resourceId;
                }
            }

            // An empty string is stored when there are no favourite rows, and loadObjectList
            // treats that as "nothing saved".
            presenter.preferences.setSelectObjects(ids);

        } catch (Exception e) {
            e.toString();
        } finally {
            // Runs even when saving fails, so the screen always finishes with RESULT_OK.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result", resultData);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }
    @Override
    public final void onLoadStateChanged(LoadState state) {
        Objects.toString(state);

        // Any state except ERROR restarts listening, unless speech output is playing or voice is
        // disabled.
        if (state != LoadState.ERROR) {
            if (!speaking && !voiceDisabled) {
                startListening();
            }
        }
    }

    @Override
    public final void setLoading(boolean isLoading) {

    }

    @Override
    public final void onTextDetected(String recognizedText) {
        String heading;

        try {
            // The recognized text is matched to an object label. Only a non-empty match is logged
            // and handed to a TextRunnable on the UI thread.
            heading = ObjectLabels.findLabel(this.getApplicationContext(), recognizedText);
            if (!TextUtils.isEmpty(heading)) {
                logEvent(4, "OBJECT");
                runOnUiThread(new TextRunnable(3, this, heading));
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onResultHandled(String result, String reason) {

    }

    @Override
    public final void onBackPressed() {
        try {
            // Back handling goes in this order: the base class first, then the voice client, which
            // may consume it. Only if neither consumes it does the screen stop listening (when
            // voice is disabled) and finish with the current selection.
            if (!handleBackPress()) {
                if (getVoiceClient() != null && getVoiceClient().handleBack()) {
                    return;
                }

                if (voiceDisabled)
                    getVoiceClient().stopListening();

                finishWithSelection();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            // Releases the overlay and the voice client created for this screen. The state
            // listener is removed before the client is released.
            if (overlayController != null)
                overlayController.release();

            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(ObjectActivity.this);
                getVoiceClient().release();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent rebuilds the whole list, so favourites saved in the meantime are shown.
        loadObjectList();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        try {
            int itemId = item.getItemId();
            // The home arrow saves the selection and finishes. The super call in finally still
            // runs and supplies the return value.
            if (itemId == android.R.id.home)
                finishWithSelection();
        } catch (Exception e) {
            e.toString();
        } finally {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        try {
            if (getVoiceClient() != null) {
                // Undoes the registrations made in initListeners, then stops speech output and
                // listening while the screen is hidden.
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
            // Voice features start only when RECORD_AUDIO is granted and the language field is
            // "ko". Otherwise no listeners are registered.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                if (language.equals("ko")) {
                    initListeners();
                    startListening();
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
