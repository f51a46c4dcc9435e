/*
 * Lists processing-time records page by page, filtered by a type chosen in a spinner, and can save
 * text to a document the user picks. onCreate counts the records for the current query and loads
 * page pageIndex. onClickMore advances pageIndex and passes the next page to updateList, which
 * creates the adapter on the first non-empty page and appends later pages to it. startSaveFile
 * keeps the file name and content in fields and opens a create-document picker with request code
 * 1101. onActivityResult then writes that content to the chosen document.
 */
package tuat.kr.sullivan.view.ui.processing.time;

import android.Manifest;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ProcessingTimeAdapter;
import camera.CameraRunnable;
import app.databinding.BaseSearchBinding;
import app.processing.listeners.ProcessingTimeDataSource;
import app.processing.listeners.ProcessingTimeScroller;
import app.processing.listeners.SaveTextClickListener;
import app.processing.listeners.TypeSelectionListener;
import app.processing.listeners.VisibilityUpdater;
import app.ui.BaseActivity;
import app.ui.listener.DialogDismissListener;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import entity.TimeInfo;
import task.ActivityTask;
import tuat.kr.sullivan.R;

public class ProcessingTimeActivity extends BaseActivity {

    public static final int NO_VALUE = 0;
    /** Log level the listeners read before and after their work. */
    public static int logLevel;

    public ProcessingTimeDataSource presenter;

    public BaseSearchBinding binding;

    /**
     * Zero-based page passed to listRecordsByType. Only onClickMore increments it here.
     */
    public int pageIndex = NO_VALUE;
    public int totalCount = NO_VALUE;
    public int itemCount = NO_VALUE;
    /**
     * Passed unchanged to both presenter queries, and null at first.
     */
    public String query = null;
    public String fileName;
    /**
     * Set by startSaveFile and read in onActivityResult after the picker returns.
     */
    public String fileContent;
    public ProcessingTimeAdapter adapter;

    @Override
    public final String getScreenName() {
        return "ProcessingTimeActivity";
    }

    @Override
    public final int getBindingVariable() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_processing_time;
    }

    @Override
    public final ViewModel getViewModel() {
        return presenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (BaseSearchBinding) dataBinding;

        presenter.setView(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_menu_processing_time);

        // Fixed size is off because each appended page changes the item count.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(false);

        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.processing_time_type, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.typeSpinner.setAdapter(spinnerAdapter);
        binding.typeSpinner.setOnItemSelectedListener(new TypeSelectionListener(this));

        // The total is computed once, for the query in effect at creation.
        totalCount = presenter.countRecordsByType(query);

        updateList(presenter.listRecordsByType(pageIndex, query));
    }

    @Override
    public final void setLoading(boolean isLoading) {
    }

    @Override
    public final void onTextDetected(String recognizedText) {
    }

    @Override
    public final void onResultHandled(String result, String reason) {

    }
    /**
     * Example: a first call with 20 records creates the adapter, with pos 0, itemCount 20 and
     * pageVisible true. A later call with 5 records appends them, with pos 20, itemCount 25 and
     * pageVisible false. The scroller receives pos 20, the first new row, after 200 ms.
     */
    public final void updateList(List<TimeInfo> timeList) {
        if (timeList != null) {
            String.valueOf(timeList.size());
        }
        int pos = 0;

        if (timeList != null && timeList.size() >= 1) {
            // The first non-empty page becomes the adapter's own list, and rows ignore taps.
            if (adapter == null) {
                // Rows answer no tap: the listener does nothing with the position.
                adapter = new ProcessingTimeAdapter(timeList, (view, position) -> { });
                binding.recyclerView.setAdapter(adapter);

                runOnUiThread(new ActivityTask(this, 2));
            } else {
                // The count before appending is the index of the first new row.
                pos = adapter.getItemCount();
                if (adapter.items == null) {
                    adapter.items = new ArrayList<>();
                }
                adapter.items.addAll(timeList);
                adapter.notifyDataSetChanged();
            }

            itemCount = adapter.getItemCount();

            boolean visible = adapter.getItemCount() > 0;

            binding.recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
            binding.emptyText.setVisibility(visible ? View.GONE : View.VISIBLE);

            // A full page of 20 records means more may follow
            boolean pageVisible = timeList.size() >= 20;

            runOnUiThread(new VisibilityUpdater(this, pageVisible, 0));

            // The delay lets the RecyclerView lay out the appended rows before
            // ProcessingTimeScroller runs with pos.
            new Handler().postDelayed(new ProcessingTimeScroller(this, pos), 200);
        } else {
            // An empty or null page: if rows are already shown, this was past the last page, so a
            // message says so and itemCount keeps the existing count.
            if (adapter != null && adapter.getItemCount() > 0) {
                showMessage(R.string.text_menu_pdf_page_last);
                itemCount = adapter.getItemCount();
            } else {
                itemCount = 0;
            }

            runOnUiThread(new VisibilityUpdater(this, false, 0));
        }

        // Posted after both branches, whether or not the page had records.
        runOnUiThread(new CameraRunnable(this, 4));
    }

    /**
     * Request code 1101 ties the picker result to onActivityResult. The suggested title ends in
     * ".csv" while the MIME type is text/plain.
     */
    public final void startSaveFile(String name, String content) {
        fileName = name;
        fileContent = content;

        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);

        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TITLE, fileName + ".csv");

        startActivityIfNeeded(intent, 1101);
    }

    public final void showSaveDialog() {
        try {
            // True on Android 11 (API 30, R) and later, which selects the alternate save message.
            boolean isAPI31 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogAlertTheme);
            builder.setTitle(R.string.text_menu_note_save);
            builder.setMessage(isAPI31 ? R.string.text_menu_note_save_content_30 : R.string.text_menu_note_save_content);

            AppCompatEditText input = new AppCompatEditText(this);
            input.setSingleLine(true);
            // Names are single-line plain text limited to 20 characters.
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            input.setTextColor(ContextCompat.getColor(this, R.color.colorDialogText));
            input.setHint(R.string.text_menu_note_save_hint);
            input.setHintTextColor(ContextCompat.getColor(this, R.color.colorDialogText));
            input.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorDialogText)));

            ViewGroup container = new FrameLayout(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            int horizontalMargin = getResources().getDimensionPixelSize(R.dimen.margin_16dp);
            // Horizontal margins come from the 16dp dimension; vertical margins are zero.
            params.setMargins(horizontalMargin, NO_VALUE, horizontalMargin, NO_VALUE);
            input.setLayoutParams(params);
            container.addView(input);

            builder.setView(container);
            // SaveTextClickListener receives the input field so it can read the entered name when
            // OK is pressed.
            builder.setPositiveButton(R.string.text_ok, new SaveTextClickListener(this, input));
            builder.setNegativeButton(R.string.text_cancel, new DialogDismissListener(1));

            builder.show();
        } catch (Exception e) {
            e.toString();
            // Any failure while building the dialog shows the generic error message instead.
            showMessage(R.string.error_result);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 1101 is handled. data.getData() is the document the
        // user created, opened for writing.
        if (requestCode == 1101 && resultCode == RESULT_OK) {
            try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(data.getData(), "w");
                 FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor());
                 BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(fileOutputStream))) {
                // Splitting and rewriting with newLine gives the platform line separator. On a
                // system using "\n", "a\nb\n" splits to ["a","b"] and is written back as "a\nb\n".
                // Content with no separator is written as-is, with no trailing newline.
                if (fileContent.contains(System.lineSeparator())) {
                    String[] array = fileContent.split(System.lineSeparator());

                    for (String analyzeRecordText : array) {
                        writer.write(analyzeRecordText);
                        writer.newLine();
                    }
                } else {
                    writer.write(fileContent);
                }

                writer.flush();
                fileOutputStream.flush();

                writer.close();
                fileOutputStream.close();

                showMessage(getString(R.string.text_menu_note_save_success_R, fileName));
            } catch (Exception ex) {
                // The nested try keeps a failure while showing the error message from escaping
                // onActivityResult.
                try {
                    ex.toString();
                    showMessage(R.string.error_result);
                } catch (Exception e) {
                    e.toString();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            if (!handleBackPress()) {
                // Falls back to the default back behaviour only when the base class did not handle
                // the press.
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    public void onClickMore(View view) {
        // Each call requests the next page for the same query, and updateList appends it.
        pageIndex++;
        updateList(presenter.listRecordsByType(pageIndex, query));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first stops the menu items from being added twice if the menu is built again.
        menu.clear();
        getMenuInflater().inflate(R.menu.m_processing_time, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.mSave) {
            // On Android 13 and later the dialog opens directly. Earlier versions open it only
            // when requestPermissionIfNeeded reports that WRITE_EXTERNAL_STORAGE is available
            // (request 1008); otherwise nothing happens here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || requestPermissionIfNeeded(1008, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showSaveDialog();
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
