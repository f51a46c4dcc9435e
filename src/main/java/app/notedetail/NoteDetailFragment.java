/*
 * Shows one note from viewModel2.preferences and lets the user edit, delete, share or save it as a
 * text file, while play, pause and stop go to the hosting NoteActivity. onActivityCreated loads
 * the note by its id argument and calls bindNote, which fills the read-only views and keeps the
 * spannable text that HighlightSpanRunnable marks. If no note loads, the user is sent back.
 * editMode picks the ViewFlipper child and disables the four menu items, which are rebuilt each
 * time the menu is invalidated. Menu items, buttons and VoiceCommandRunnable reach the same
 * methods: toggleEditMode, deleteNote, shareNote and saveToFile.
 */
package app.notedetail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;

import app.adapter.NoteSelectAdapter;

import app.ui.FormFragment;

import java.text.SimpleDateFormat;

import app.databinding.LoginFlipperBindingBase;

import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.ActionBar;

import app.feature.AppUtils;
import app.feature.PowerCommand;
import app.feature.UiAction;

import model.CheckableItemModel;

import tasks.SaveNoteRunnable;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.note.NoteActivity;

public class NoteDetailFragment extends FormFragment implements View.OnClickListener {
    /**
     * Fallback note id used when the "extra_id" argument is absent.
     */
    public static final int DEFAULT_VIEW;

    /**
     * createViewModel builds NoteDetailViewModel through this factory, so it has to be assigned
     * before that call.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * A single span instance, created in onActivityCreated and reapplied by HighlightSpanRunnable,
     * so only one range is highlighted at a time.
     */
    public BackgroundColorSpan highlightSpan;
    public FragmentActivity menuHost;
    /**
     * Set by bindNote to the very Spannable that textView1 displays, so spans added to it appear
     * on screen at once.
     */
    public SpannableString contentSpannable;
    /**
     * editMode is true while the editing child of the ViewFlipper is shown. extraButtonEnabled
     * turns false below Android O, where imageView1 is hidden.
     */
    public boolean editMode, extraButtonEnabled;
    /**
     * Last name handed to saveToFile; the voice SAVE path also sets it before calling saveToFile.
     */
    public String savedFileName;
    public int noteId;
    public CheckableItemModel note;
    public LoginFlipperBindingBase binding2;
    public final SimpleDateFormat dateFormat;
    public NoteDetailViewModel viewModel2;
    public final NonClickableAccessibilityDelegate accessibilityDelegate;

    static {
        DEFAULT_VIEW = 0;
    }

    public NoteDetailFragment() {
        this.editMode = false;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.extraButtonEnabled = true;
        this.accessibilityDelegate = new NonClickableAccessibilityDelegate();
    }

    @Override
    public final int getLayoutId() { return R.layout.f_note_detail; }

    @Override
    public final int getVariableId() { return 0; }

    @Override
    public final ViewModel createViewModel() {
        // Kept as the concrete type because deleteNote and onActivityCreated reach its AppConfig.
        return viewModel2 = new ViewModelProvider(this, viewModelFactory).get(NoteDetailViewModel.class);
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        try {
            if (activity != null) {
                // Clearing first stops items from piling up, because every invalidateOptionsMenu
                // rebuilds the menu through here.
                menu.clear();

                menuInflater.inflate(R.menu.m_note_detail, menu);

                final MenuItem edit = menu.findItem(R.id.action_edit);
                final MenuItem save = menu.findItem(R.id.action_save);
                final MenuItem delete = menu.findItem(R.id.action_delete);
                final MenuItem share = menu.findItem(R.id.action_share);

                // In edit mode all four actions are disabled. Leaving edit mode and invalidating
                // the menu enables them again.
                edit.setEnabled(!editMode);
                save.setEnabled(!editMode);
                delete.setEnabled(!editMode);
                share.setEnabled(!editMode);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    public final void onMenuClosed(@NonNull Menu menu) { }

    public final void onPrepareMenu(@NonNull Menu menu) { }

    public final void showSaveDialog() {
        final boolean isAboveApi30;

        // From API 30 the prompt text differs, matching the document-creation path in saveToFile.
        isAboveApi30 = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);

        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.dialogAlertTheme);

        builder.setTitle(R.string.text_menu_note_save);
        builder.setMessage(isAboveApi30 ? R.string.text_menu_note_save_content_30 : R.string.text_menu_note_save_content);

        final AppCompatEditText edit = new AppCompatEditText(requireContext(), null);
        edit.setSingleLine(true);
        // Caps the file name at 20 characters; longer input is cut off as it is typed.
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        edit.setInputType(InputType.TYPE_CLASS_TEXT);
        edit.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDialogText));
        edit.setHint(R.string.text_menu_note_save_hint);
        edit.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.colorDialogText));
        edit.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorDialogText)));

        // The EditText is wrapped in a FrameLayout so its margin_16dp side margins take effect
        // inside the dialog.
        final FrameLayout container = new FrameLayout(requireContext());
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        final int margin = requireContext().getResources().getDimensionPixelSize(R.dimen.margin_16dp);

        params.setMargins(margin, 0, margin, 0);
        edit.setLayoutParams(params);

        container.addView(edit);
        builder.setView(container);

        // OK passes the typed name to saveToFile through SaveNoteConfirmListener; Cancel only
        // dismisses.
        builder.setPositiveButton(R.string.text_ok, new SaveNoteConfirmListener(this, edit));
        builder.setNegativeButton(R.string.text_cancel, new DismissClickListener());

        // Pop up the dialog
        builder.show();
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Unknown item ids make this return false, so the framework keeps looking for a handler.
        boolean ret = true;

        // Every selection, known or not, first calls pauseIfActive(false) on the NoteActivity.
        if (activity != null) {
            ((NoteActivity) activity).pauseIfActive(false);
        }

        switch (item.getItemId()) {
            case R.id.action_edit:
                toggleEditMode();
                break;

            case R.id.action_delete:
                final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.dialogAlertTheme);

                builder.setTitle(R.string.text_delete);
                builder.setMessage(R.string.text_delete_content);

                // The note is deleted only from OK, where DialogConfirmListener in mode 0 calls
                // deleteNote.
                builder.setPositiveButton(R.string.text_ok, new DialogConfirmListener(this, 0))
                        .setNegativeButton(R.string.text_cancel, new DismissClickListener()).show();
                break;

            case R.id.action_save:
                // Below Android 13, saving needs WRITE_EXTERNAL_STORAGE. Without it, only the
                // permission request is made and the save dialog is not shown this time.
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) &&
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1008);
                } else {
                    showSaveDialog();
                }
                break;

            case R.id.action_share:
                shareNote();
                break;

            default:
                ret = false;
        }

        return ret;
    }

    public final void deleteNote() {
        try {
            postCodedMessage(3, "DELETE_NOTE");

            // A result above 0 counts as success. A result of 0 or less, or a null activity, shows
            // error_result and stays on this screen.
            int result = viewModel2.preferences.deleteEntry(note);

            String.format("return: %d", result);

            if ((result > 0) && (activity != null)) {
                showMessage(R.string.text_menu_note_delete);

                final NoteActivity noteActivity = (NoteActivity) activity;
                final NoteSelectAdapter adapter = noteActivity.adapter;

                // If list items are checked in the activity, the selection is replaced with an
                // empty one and the list and title are refreshed, so no checked positions carry
                // over.
                if ((adapter != null) && (adapter.getCheckedCount() > 0)) {
                    // Reset the selection and refresh the list
                    adapter.checkedStates = new SparseBooleanArray();
                    adapter.notifyDataSetChanged();
                    noteActivity.updateTitle();
                }

                // Leaves the detail screen after a successful delete.
                activity.onBackPressed();
            } else {
                showMessage(R.string.error_result);
            }
        } catch (Exception e) {
            e.toString();
            showError(R.string.error_result);
        }
    }

    public final boolean isNoteEmpty() {
        // Starts true, so an empty field counts as empty without the stripping below.
        boolean ret = true;

        @SuppressWarnings("ConstantConditions")
        final String content = binding2.editText.getText().toString();

        if (!TextUtils.isEmpty(content)) {
            String temp;

            // Only spaces and line breaks are stripped, so text made of tabs still counts as
            // non-empty. For example, " \n a " becomes "a" (length 1, false), and " \r\n " becomes
            // "" (true).
            temp = content.replaceAll(" ", "");
            temp = temp.replaceAll("[\\r\\n]+", "");

            ret = (temp.length() < 1);
        }

        return ret;
    }

    public final void toggleEditMode() {
        try {
            postCodedMessage(3, "EDIT_NOTE");

            // The assignment inside the condition flips editMode first, and the branch follows the
            // new value. Entering edit mode copies note.content into the editor and shows the next
            // flipper child. Leaving shows the previous child and copies no text back.
            if (editMode = !editMode) {
                binding2.editText.setText(note.content);

                binding2.viewFlipper.showNext();
            } else {
                binding2.viewFlipper.showPrevious();
            }

            activity.hideKeyboard(binding2.viewFlipper);

            // Rebuilds the menu so onCreateOptionsMenu disables or re-enables the items for the
            // new mode.
            menuHost.invalidateOptionsMenu();

            if (activity != null) {
                ((NoteActivity) activity).updateFilterTabs(editMode);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    public final void handleVoiceCommand(@NonNull String command) {
        try {
            final PowerCommand command1;
            final UiAction action;

            // RUN is decided apart from the action, so the run keyword can come with any command;
            // VoiceCommandRunnable checks it only for SHARE.
            command1 = (command.toUpperCase().contains(getString(R.string.text_voice_run))) ?
                    PowerCommand.RUN : PowerCommand.NONE;
            // The uppercased command is tested against each keyword in this order, and the first
            // match wins. For example, a command holding both the share and delete keywords gives
            // SHARE. No match gives VIDEO, which VoiceCommandRunnable ignores.
            action =
                    (command.toUpperCase().contains(getString(R.string.text_voice_function_share))) ?
                UiAction.SHARE: (command.toUpperCase().contains(getString(R.string.text_voice_function_modify))) ?
                UiAction.MODIFY : (command.toUpperCase().contains(getString(R.string.text_voice_function_delete_note))) ?
                UiAction.DELETE : (command.toUpperCase().contains(getString(R.string.text_voice_function_save_file))) ?
                UiAction.SAVE : (command.toUpperCase().contains(getString(R.string.text_voice_function_save_note))) ?
                UiAction.SAVE_NOTE : (command.toUpperCase().contains(getString(R.string.text_voice_play))) ?
                UiAction.PLAY : (command.toUpperCase().contains(getString(R.string.text_voice_pause))) ?
                UiAction.PAUSE : (command.toUpperCase().contains(getString(R.string.text_voice_stop))) ?
                UiAction.STOP : UiAction.VIDEO;

            if (activity != null) {
                // The action runs on the UI thread together with the raw command text, which the
                // SAVE case turns into a file name.
                activity.runOnUiThread(new VoiceCommandRunnable(this, action, command1, command));
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    public final void saveToFile(@NonNull String fileName) {
        // Holds either a string resource id or an already formatted String; showMessage at the end
        // gets either one.
        final Object message;

        try {
            boolean enabled;

            // From Android 13 no storage permission is checked. Below it, a missing grant triggers
            // a request and the method returns without saving.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                enabled = (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED);

                // Show permission confirmation if needed
                if (!enabled) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1012);
                } else {
                    enabled = true;
                }
            } else {
                enabled = true;
            }

            if (enabled) {
                postCodedMessage(3, "SAVE_TXT_FILE");

                // Stored before any check, so even an empty name replaces the previous one.
                savedFileName = fileName;

                if (savedFileName.isEmpty()) {
                    message = R.string.text_menu_note_save_empty;
                } else {
                    if (TextUtils.isEmpty(note.content)) {
                        message = R.string.error_result;
                    } else {
                        // From Android 11 the write goes through NoteActivity.createDocument, and
                        // this method shows no message itself. Older versions write through
                        // AppUtils and report either success with the file name or
                        // error_save_text.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            ((NoteActivity) getActivity()).createDocument(savedFileName, note.content);
                            return;
                        } else {
                            message = AppUtils.saveTextToFile(savedFileName, note.content) ?
                                    getString(R.string.text_menu_note_save_success, savedFileName) : getString(R.string.error_save_text);
                        }
                    }
                }
            } else {
                return;
            }

            showMessage(message);
        } catch (Exception e) {
            e.toString();

            showError(R.string.error_result);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);
        postCodedMessage(0, "NOTE_DETAIL");

        // Stays false if reading the arguments fails.
        boolean edit = false;

        try {
            // Missing arguments fall back to id 0 (DEFAULT_VIEW) and to view mode.
            noteId = requireArguments().getInt("extra_id", DEFAULT_VIEW);
            edit = requireArguments().getBoolean("extra_edit", false);

            note = viewModel2.preferences.findEntryById(noteId);

            highlightSpan = new BackgroundColorSpan(ContextCompat.getColor(activity, R.color.bgDialogTitle));
        } catch (Exception e) {
            // Any failure here, including building highlightSpan, discards the note, so the
            // finally block leaves the screen.
            e.toString();
            note = null;
        } finally {
            // Leave the screen when the note could not be loaded.
            if (note == null) {
                showMessage(R.string.error_result);
                activity.onBackPressed();
            }
        }

        // bindNote dereferences note, so it is skipped when loading failed.
        if (note != null) {
            bindNote(edit);
        }
    }

    public final void shareNote() {
        final Intent intent;

        postCodedMessage(3, "SHARE");

        // Plain-text ACTION_SEND of the note body, always offered through a chooser titled
        // text_share_selected.
        intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, note.content);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, getString(R.string.text_share_selected)));
    }

    public final void bindNote(boolean edit) {
        binding2.textView3.setText(note.title);
        // The SPANNABLE buffer type makes getText return the displayed Spannable, so the cast
        // below holds and later spans show on screen.
        binding2.textView1.setText(note.content, TextView.BufferType.SPANNABLE);
        contentSpannable = (SpannableString) binding2.textView1.getText();

        final String date = note.cdt;

        if (!TextUtils.isEmpty(date)) {
            binding2.textView2.setText(getString(R.string.text_note_date, date));
        } else {
            // INVISIBLE rather than GONE keeps the date's space in the layout.
            binding2.textView2.setVisibility(View.INVISIBLE);
        }

        // editMode is still false at this point, so the toggle enters edit mode when extra_edit
        // was true.
        if (edit) {
            toggleEditMode();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        try {
            if (menuHost != null) {
                menuHost.invalidateOptionsMenu();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            final String title = getString(R.string.text_menu_note_detail);
            final ActionBar actionBar;

            // The title is set on both the support action bar and the activity itself.
            if (activity != null) {
                actionBar = activity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(title);
                }

                activity.setTitle(title);
            }

            // Rebuilt on resume so the enabled state of the items follows editMode.
            if (menuHost != null) {
                menuHost.invalidateOptionsMenu();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The base class's binding is cast once to the concrete type that every other method uses.
        binding2 = (LoginFlipperBindingBase) binding;
        binding2.textView1.setMovementMethod(new ScrollingMovementMethod());

        // Make the text views non-clickable for accessibility services
        binding2.textView3.setAccessibilityDelegate(accessibilityDelegate);
        binding2.textView2.setAccessibilityDelegate(accessibilityDelegate);
        binding2.textView1.setAccessibilityDelegate(accessibilityDelegate);

        // All five views route to this fragment's onClick, which switches on the view id.
        binding2.firstButton.setOnClickListener(this);
        binding2.secondButton.setOnClickListener(this);
        binding2.imageView2.setOnClickListener(this);
        binding2.imageView1.setOnClickListener(this);
        binding2.imageView3.setOnClickListener(this);

        // Hidden below Android O
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding2.imageView1.setVisibility(View.GONE);
            // Records that imageView1 is unavailable on this device.
            extraButtonEnabled = false;
        }

        // menuHost stays null until here, which is why onPause and onResume check it.
        menuHost = requireActivity();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Saves through SaveNoteRunnable posted to the UI thread, the same call the voice
            // SAVE_NOTE path makes.
            case R.id.btnOk:
                postCodedMessage(3, "SAVE_NOTE");
                if (activity != null) {
                    activity.runOnUiThread(new SaveNoteRunnable(this, 2));
                }
                break;

            case R.id.btnCancel:
                // Only toggles editMode; nothing typed is saved on this path.
                toggleEditMode();
                break;

            case R.id.ivPlay:
                if (activity != null) {
                    ((NoteActivity) activity).startPlayback(true);
                }
                break;

            case R.id.ivPause:
                if (activity != null) {
                    ((NoteActivity) activity).pauseIfActive(true);
                }
                break;

            case R.id.ivStop:
                if (activity != null) {
                    ((NoteActivity) activity).stopPlayback(true);
                }
                break;

            default:
        }
    }
}
