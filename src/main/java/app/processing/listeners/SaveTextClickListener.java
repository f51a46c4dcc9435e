package app.processing.listeners;

import android.content.DialogInterface;
import android.os.Build;

import androidx.appcompat.widget.AppCompatEditText;

import entity.TimeInfo;
import app.feature.AppUtils;

import java.util.List;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.processing.time.ProcessingTimeActivity;

public final class SaveTextClickListener implements DialogInterface.OnClickListener {

    public final ProcessingTimeActivity activity;

    public final AppCompatEditText noteInput;

    public SaveTextClickListener(ProcessingTimeActivity activity, AppCompatEditText noteInput) {
        super();

        this.activity = activity;
        this.noteInput = noteInput;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Read the entered note name
        final String name = this.noteInput.getText()
                .toString();

        try {
            // From API 33 no permission check is made. Below it, requestPermissionIfNeeded with request code
            // 1012 must pass, otherwise nothing is saved or shown.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    || this.activity.requestPermissionIfNeeded(1012, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                // Log event
                this.activity.logEvent(3, "SAVE_TXT_FILE");
                // fileName is stored before the empty check, so an empty name still overwrites it.
                this.activity.fileName = name;

                final Object message;
                if (name.isEmpty()) {
                    message = R.string.text_menu_note_save_empty;
                } else {
                    // Determine if scoped storage is supported
                    boolean scoped = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;

                    // Build the CSV content from all records
                    this.activity.fileContent = "";
                    final List<TimeInfo> records = this.activity.presenter.preferences.listAll();
                    records.size();
                    for (TimeInfo record : records) {
                        // Each record becomes one "title,run time,local time,server time" line. Lines are joined
                        // by a newline with none trailing, so two records give two lines and one
                        // newline.
                        this.activity.fileContent = this.activity.fileContent.isEmpty()
                                ? String.format("%s,%s,%s,%s", record.title, record.runTime, record.localTime, record.serverTime)
                                : this.activity.fileContent + String.format("\n%s,%s,%s,%s", record.title, record.runTime, record.localTime, record.serverTime);
                    }

                    // With no records the content stays empty and the generic error message is
                    // shown.
                    if (this.activity.fileContent.isEmpty()) {
                        message = R.string.error_result;
                    } else {
                        // From API 30 the save goes through startSaveFile and returns without a
                        // message here. Below that, the file is written directly and the result is
                        // reported.
                        if (scoped) {
                            this.activity.startSaveFile(this.activity.fileName, this.activity.fileContent);
                            return;
                        }
                        // Save file
                        if (AppUtils.saveTextToFile(this.activity.fileName, this.activity.fileContent)) {
                            message = this.activity.getString(R.string.text_menu_note_save_success, this.activity.fileName);
                        } else {
                            message = this.activity.getString(R.string.error_save_text);
                        }
                    }

                }

                this.activity.showMessage(message);
            }
        } catch (Exception ex) {
            // Show error
            ex.toString();

            // Any exception, including one from findAll or the save, ends with the generic error
            // message.
            this.activity.showMessage(R.string.error_result);
        }
    }
}
