package tuat.kr.sullivan.view.ui.image;

import app.feature.AppUtils;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.databinding.DetailBinding;
import app.feature.PowerCommand;
import app.feature.UiAction;
import model.CheckableItemModel;
import app.ui.BaseActivity;
import image.ImageActionRunnable;
import image.ImageClickListener;
import image.ImageCompleteListener;
import image.ImageStatusRunnable;
import image.ImageUiUpdater;
import image.ResultListener;
import image.ResultPresenter;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

/**
 * The images screen (the drawer's images row): a picture picked with the system picker is checked
 * on the phone for text and faces, sent to the server's AI analysis, and its caption, text and
 * faces are shown and read out; the result can be saved as a note, read large or shared.
 */
public class ImageActivity extends BaseActivity implements ResultListener {

    public static int DEBUG;
    public static int DEFAULT_CODE;
    /** The system picker's request. */
    public static final int REQUEST_PICK = 9002;

    public ResultPresenter viewModel;
    public DetailBinding binding;
    /** Shown while the picture is being analysed. */
    public ProgressBar progressBar;

    public String captionText = "";
    public String ocrText = "";
    public String faceText = "";
    /** What the checks found, sent as recogType: "2" text, "1" a face, joined by commas. */
    public String recogType = "";
    public boolean processing;

    public TextRecognizer textRecognizer;
    /** The face detector, run after the text check (ImageCompleteListener). */
    public FaceDetector disposable;

    @Override
    public int getLayoutId() {
        return R.layout.a_image;
    }

    @Override
    public String getScreenName() {
        return "ImageActivity";
    }

    @Override
    public ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (DetailBinding) dataBinding;
        viewModel.setView(this);
        progressBar = findViewById(R.id.progressBar);
        binding.toolbar.setTitle(R.string.text_image_title);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        speechEngine();
        textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        disposable = FaceDetection.getClient();

        // The function bar: pick a picture, save as a note, read large, share.
        binding.captionView.setOnClickListener(new ImageClickListener(this));
        binding.infoView.setOnClickListener(view -> new ImageActionRunnable(this, UiAction.SAVE_NOTE, PowerCommand.RUN).run());
        binding.summaryView.setOnClickListener(view -> readDetail());
        binding.noteView.setOnClickListener(view -> new ImageActionRunnable(this, UiAction.SHARE, PowerCommand.RUN).run());
        showEmpty();
        logEvent(0, getScreenName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (textRecognizer != null) {
            textRecognizer.close();
        }
        if (disposable != null) {
            disposable.close();
        }
    }

    /** No picture analysed yet: the empty message instead of the result. */
    public void showEmpty() {
        binding.scrollView.setVisibility(View.GONE);
        binding.subtitleView.setVisibility(View.VISIBLE);
        binding.subtitleView.setText(R.string.text_image_empty);
    }

    /**
     * Opens the system picker for an image; picking needs no storage permission, since the picker
     * grants access to the one picture chosen.
     */
    public void checkPermissionAndPick() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            // Nothing picked: a screen without a result shows its empty message again.
            if (!processing && TextUtils.isEmpty(captionText)) {
                showEmpty();
            }
            showToast(R.string.text_image_cancel);
            return;
        }
        analyze(data.getData());
    }

    /**
     * The picked picture: shown, checked for text and then faces (ImageCompleteListener), and
     * uploaded once the face check ends (onFaceTaskDone).
     */
    public void analyze(Uri uri) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            showToast(R.string.error_image);
            return;
        }
        processing = true;
        recogType = "";
        captionText = getString(R.string.text_image_processing);
        ocrText = "";
        faceText = "";
        binding.iconView.setImageBitmap(bitmap);
        runOnUiThread(new ImageUiUpdater(this, false));
        InputImage input = InputImage.fromBitmap(bitmap, 0);
        textRecognizer.process(input).addOnCompleteListener(new ImageCompleteListener(this, input, bitmap));
    }

    /**
     * The face check's end: a face found adds "1" to recogType. The picture is scaled and
     * uploaded whatever the outcome.
     */
    public static void onFaceTaskDone(ImageActivity activity, Bitmap bitmap, Task task) {
        try {
            if (task.isSuccessful() && ((List<?>) task.getResult()).size() > 0) {
                activity.recogType = (!TextUtils.isEmpty(activity.recogType) ? activity.recogType + "," : "") + 1;
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            activity.uploadImage(MainActivity.scaleBitmap(bitmap));
        }
    }

    /**
     * Sends the scaled picture, as a JPEG, with what the checks found to the AI analysis; the
     * reply comes to onSuccess, onCancel or onError (SpeechCallbackAdapter).
     */
    public void uploadImage(Bitmap bitmap) {
        try {
            File imageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    String.format("%s.jpg", new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss.SSS", Locale.US).format(new Date())));
            viewModel.analyzeImages(AppUtils.imageAnalysisForm(imageFile, bitmap,
                    viewModel.preferences.getSession(), viewModel.getLanguage(), recogType));
        } catch (Exception e) {
            e.toString();
            onError(getString(R.string.error_result));
        }
    }

    @Override
    public void onSuccess(String ocrText, String faceText, String captionText) {
        processing = false;
        this.captionText = captionText;
        this.ocrText = ocrText;
        this.faceText = faceText;
        runOnUiThread(new ImageUiUpdater(this, true));
        runOnUiThread(new ImageStatusRunnable(this, resultText()));
    }

    @Override
    public void onError(String errorMessage) {
        processing = false;
        captionText = "";
        runOnUiThread(() -> {
            showEmpty();
            showToast(errorMessage);
        });
    }

    /** The server gave no result, or refused the session. */
    @Override
    public void onCancel() {
        onError(getString(R.string.error_result));
    }

    /** The caption, text and faces that were found, one to a line. */
    public String resultText() {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{captionText, ocrText, faceText}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        return text.toString();
    }

    public void speakText(String text) {
        if (!TextUtils.isEmpty(text)) {
            speak(text, null);
        }
    }

    public void showToast(Integer message) {
        showMessage(message);
    }

    public void showToast(String message) {
        showMessage(message);
    }

    /** Saves the result as a note titled with its first line, unless it is empty or saved already. */
    public void saveNote() {
        String text = resultText();
        if (processing || TextUtils.isEmpty(text)) {
            showToast(R.string.text_save_empty);
        } else if (viewModel.preferences.findEntry(text) != null) {
            showToast(R.string.text_image_note_exist);
        } else {
            CheckableItemModel note = new CheckableItemModel(text.split("\n")[0], text);
            note.cdt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
            viewModel.preferences.insertEntry(note);
            showToast(R.string.text_save_note);
        }
    }

    /** Shares the result as text through the system's chooser. */
    public void shareResult() {
        String text = resultText();
        if (processing || TextUtils.isEmpty(text)) {
            showToast(R.string.text_save_empty);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, getString(R.string.text_share_selected)));
    }

    /** Opens the result in the large-text reader. */
    public void readDetail() {
        logEvent(4, "READ_DETAIL");
        startActivity(new Intent(this, ReadDetailActivity.class).putExtra("data1", resultText()));
    }
}
