/*
 * Screen for writing a new image board post or editing an existing one, with text recognition on
 * the attached picture and optional Korean voice control. onCreate reads an existing post
 * ("data1") and an image URI ("data2") from the intent, then chooses an ML Kit text recognizer and
 * entity-extraction model from the presenter's language. A gallery pick (5002) or a camera result
 * (5001) sets the shared pendingImageUri and runs OCR, whose outcome goes to
 * ValidationCompleteListener. detectLanguage and uploadPost are the submit steps, and uploadPost
 * sends a multipart form through the presenter. The presenter answers through the UploadView
 * callbacks, which clear isUploading, delete temporary pictures and finish with a result intent.
 */
package tuat.kr.sullivan.view.ui.solroria.create;

import actions.TypeRunnable;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModel;

import client.ClientContext;

import app.ui.BaseActivity;

import app.camera.SolroRiaResultHandler;

import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;

import chip.ChipItem;

import app.callbacks.TabClickListener;

import com.google.android.gms.internal.mlkit_vision_text_common.c_2;
import app.media.FilePermissionHandler;

import app.databinding.ImageCreateBaseBinding;

import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions;

import qnacreate.ConfirmClickListener;

import auth.ObjectDataEncoder;

import com.google.mlkit.nl.entityextraction.EntityExtraction;
import com.google.mlkit.nl.entityextraction.EntityExtractorOptions;
import com.google.mlkit.nl.entityextraction.EntityExtractionRemoteModel;

import app.feature.FeatureCode;
import app.feature.UiAction;

import androidx.fragment.app.Fragment;

import com.google.mlkit.vision.common.InputImage;

import java.util.Objects;

import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;

import listeners.SuccessListener;

import com.google.mlkit.nl.languageid.LanguageIdentification;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import app.media.FailureFlagListener;

import runnable.LoadingRunnable;

import app.model.VoiceModel;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.overlay.OverlayController;

import capture.OverlayShowRunnable;
import dispatch.OverlayHideRunnable;

import androidx.core.content.ContextCompat;

import progress.FailureListener;
import progress.SetLoadingRunnable;

import solroria.ButtonAccessibilityDelegate;
import solroria.CameraPickerListener;
import solroria.DismissDialogListener;
import solroria.ImagePreviewUpdater;
import solroria.NoOpActionModeCallback;
import solroria.ValidationCompleteListener;
import solroria.OcrSuccessListener;
import solroria.SolroRiaBoardPresenter;
import solroria.UploadView;

import player.hls.sample.UiUpdateRunnable;

import speech.LoadState;
import speech.StateListener;

import listeners.ActivityTaskListener;

import com.google.mlkit.vision.text.TextRecognizer;

import com.google.mlkit.vision.text.TextRecognition;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.SolroRiaData;

public class SolroRiaCreateActivity extends BaseActivity implements UploadView, StateListener{

  /**
   * Static, so every instance shares it and it outlives a finished screen; set from the "data2"
   * extra or the gallery result, and read by OCR, getData and the new-post check.
   */
  public static Uri pendingImageUri;

  public ImageCreateBaseBinding binding;

  public TextRecognizer textRecognizer;

  public SolroRiaBoardPresenter presenter;
  /**
   * Set true only in the no-argument showProgress success path; it is returned as the "result"
   * extra on back and on success.
   */
  public boolean posted = false;
  /**
   * Non-null means edit mode: the title and menu read as editing, changing the image is refused,
   * and submitting needs no new image.
   */
  public SolroRiaData editData = null;
  /**
   * Sent as the lang_contents form field; this class only initialises it to empty.
   */
  public String langContents = "";
  /**
   * Guards against double submits: onClickCreate returns early while true, and the result
   * callbacks and showMessage(String) clear it.
   */
  public boolean isUploading = false;

  public File photoFile;
  /**
   * The file uploadPost sends; deleteTempFiles deletes it and resets it to null.
   */
  public File uploadFile;

  public com.google.mlkit.nl.languageid.LanguageIdentifier languageIdentifier;
  public com.google.mlkit.nl.entityextraction.EntityExtractor entityExtractor;

  /**
   * Starts a submit. Identifies the language of the typed text, with spaces removed, and hands
   * the typed text on to the completion handler.
   */
  public final void detectLanguage(){
    try {
      // Set before any asynchronous work, so further taps on create are ignored until a result
      // callback or this catch clears it.
      isUploading = true;
      String text = binding.inputField.getText().toString()
          .replaceAll(" ", "");

      showProgress(true);
      languageIdentifier.identifyLanguage(text)
          .addOnSuccessListener(this, new SuccessListener(this, 3))
          .addOnFailureListener(this, new FailureListener(this, 3))
          .addOnCompleteListener(this, new SolroRiaResultHandler(4, this, binding.inputField.getText().toString()));
    }catch(Exception e){
      e.toString();
      isUploading = false;
      showProgress(false);
      showMessage(R.string.error_result);
    }
  }

  public final void extractTextFromImage(){
    try{
      // fromFilePath throws IOException when the URI cannot be read, which lands in the catch and
      // shows the generic error.
      InputImage apiRequest = InputImage.fromFilePath(this, pendingImageUri);

      // Mutable holders are shared by the listener objects: the success and completion listeners
      // get the same instances, so values written by one are seen by the other; the failure
      // listener gets only hasBankAccount.
      AtomicBoolean hasPrivacyInfo = new AtomicBoolean(false);
      AtomicBoolean hasCreditCardNumber = new AtomicBoolean(false);
      AtomicBoolean hasIdentificationNumber = new AtomicBoolean(false);
      AtomicBoolean hasBankAccount = new AtomicBoolean(false);
      AtomicReference<String> uploadPath = new AtomicReference<>("");

      textRecognizer.process(apiRequest)
          .addOnSuccessListener(this, new OcrSuccessListener(uploadPath, hasPrivacyInfo, hasCreditCardNumber, hasIdentificationNumber))
          .addOnFailureListener(this, new FailureFlagListener(hasBankAccount))
          .addOnCompleteListener(this, new ValidationCompleteListener(this, hasBankAccount, hasPrivacyInfo, hasCreditCardNumber, hasIdentificationNumber,
              uploadPath));
    }catch(Exception e){
      e.toString();
      showMessage(R.string.error_result);
    }
  }

  public final void showProgress(boolean show){
    // Posted to the UI thread so it can be called from task callbacks and catch blocks alike.
    runOnUiThread(new SetLoadingRunnable(this, show, 2));
  }

  public final void uploadPost(String words){
    try{
      MultipartBody.Builder multipartBody = new MultipartBody.Builder();
      multipartBody.setType(MultipartBody.FORM);

      File file = uploadFile;
      // OkHttp reads a file body when the request is written, so uploadFile must still exist until
      // the upload ends; a null uploadFile throws here and shows the error message instead.
      RequestBody fileBody = RequestBody.create(file, MediaType.get("image/jpeg"));
      multipartBody.addFormDataPart("file", file.getName(), fileBody);

      multipartBody.addFormDataPart("lang", presenter.getLanguage());
      // title and lang_title are always sent empty; the post text travels in contents.
      multipartBody.addFormDataPart("title", "");
      multipartBody.addFormDataPart("lang_title", "");
      multipartBody.addFormDataPart("contents", words);
      multipartBody.addFormDataPart("lang_contents", langContents);

      presenter.uploadBoard(multipartBody.build());
    }catch(Exception e){
      e.toString();
      showMessage(R.string.error_result);
    }
  }

  public final void deleteTempFiles(){
    try{
      // The app-private Pictures directory, where createImageFile puts camera captures; if this
      // returns null, the exception is swallowed and the uploadFile cleanup is skipped too.
      File direct = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

      if(direct.isDirectory()){
        // Removes every file in that directory, not only the ones from this session.
        for(File f : direct.listFiles()){
          f.delete();
        }
      }

      if(uploadFile != null){
        uploadFile.delete();
        uploadFile = null;
      }
    }catch(Exception e){
      e.toString();
    }
  }

  @SuppressLint("DefaultLocale")
  public final ClientContext.Provider postDataSupplier = new ClientContext.Provider() {
    @Override
    public final boolean handleRequest(String s, String s1, String s2) {
      String.format("s: %s, s1: %s, s2: %s", s, s1, s2);
      return false;
    }

    @Override
    public final String getData() {
      VoiceModel voiceModel = new VoiceModel(c_2.b(18),
          String.valueOf(FeatureCode.NONE),
          getAppVersion());

      try {
        String input = binding.inputField.getText().toString();
        String trim = input.replaceAll(" ", "");

        voiceModel.setSelected(true);

        // The OS flag is true only if the text has a character other than a space, for example "
        // " gives trimmed length 0, so false; "a b" gives "ab", so true.
        if(TextUtils.isEmpty(input) || trim.length() < 1){
          voiceModel.setOsEnable(false);
        }else{
          voiceModel.setOsEnable(true);
        }

        // Attachment counts as present in edit mode or once an image URI is pending.
        voiceModel.setAttachEnable(editData != null || pendingImageUri != null);

      }catch(Exception e){
        e.toString();
      }

      voiceModel.toString();

      // If reading the field threw, the model is still encoded with only the flags set before the
      // failure.
      return ObjectDataEncoder.encode(voiceModel);
    }
  };

  public final void setupOverlay(){
    // Without a voice client nothing is registered and no overlay is built.
    if(getVoiceClient() == null) return;
    getVoiceClient().addStateListener(this);
    getVoiceClient().addSpeechListener(speechListener);
    getVoiceClient().addCommandListener(commandListener);
    getVoiceClient().addTtsListener(ttsListener);
    getVoiceClient().setContextProvider(postDataSupplier);

    // Overlay and chips are built once; later calls from onResume only re-register the listeners
    // that onPause removed.
    if(overlayController == null){
      overlayController = new OverlayController(this, (ViewGroup) findViewById(R.id.root), new ActivityTaskListener(this, 2));
      overlayController.callback = new OverlayController.OverlayCallback() {
        @Override
        public final void onShown() {
          runOnUiThread(new OverlayShowRunnable(SolroRiaCreateActivity.this, 3));
          // Moves accessibility focus to the content when the overlay appears.
          setAccessibilityFocus(binding.contentLayout);
        }

        @Override
        public final void onHidden() {
          runOnUiThread(new OverlayHideRunnable(SolroRiaCreateActivity.this, 5));
        }
      };

      // Two GENERAL chips: the exit label from resources and a literal Korean posting command.
      if(chips == null){
        chips = new ChipItem[]{
            new ChipItem(ChipItem.ChipCategory.GENERAL, getString(R.string.text_page_exit)),
            new ChipItem(ChipItem.ChipCategory.GENERAL, "등록해줘")
        };
      }
    }
  }

  /** The camera's capture target: a new JPEG file in the app's Pictures directory. */
  public final File createImageFile() throws java.io.IOException {
    // The millisecond prefix plus createTempFile's own random suffix keeps capture names from
    // colliding.
    return File.createTempFile("JPEG_" + System.currentTimeMillis() + "_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
  }

  public final void openImagePicker(){
    try{
      Intent publish = null;

      // API 33 and later use READ_MEDIA_IMAGES, older releases READ_EXTERNAL_STORAGE; both use
      // request code 1008, so onRequestPermissionsResult can call this method again once access is
      // granted.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
        if(requestPermissionIfNeeded(1008,
            Manifest.permission.READ_MEDIA_IMAGES)){
          publish = new Intent();
          publish.setType("image/*");
          publish.setAction(Intent.ACTION_GET_CONTENT);
        }else return;

      }else{
        if(requestPermissionIfNeeded(1008,
            Manifest.permission.READ_EXTERNAL_STORAGE)){
          publish = new Intent();
          publish.setType("image/*");
          publish.setAction(Intent.ACTION_GET_CONTENT);
        }else return;
      }

      // The picked image comes back in onActivityResult under 5002.
      startActivityIfNeeded(publish, 5002);
    }catch(Exception e){
      e.toString();
      showMessage(R.string.error_result);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);

    // FLAG_SECURE blocks screenshots and hides the content in the recent-apps preview.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE);

    // dataBinding and presenter come from the base class; presenter must already be set here, or
    // this line throws before anything else runs.
    binding = (ImageCreateBaseBinding) dataBinding;
    presenter.setView(this);
    logEvent(0, "REAL_EYES_POST");

    try{
      editData = getIntent().getParcelableExtra("data1");

      if(editData!=null){
        editData.toString();
      }

      // A URI passed in by the caller shows a preview straight away, without going through the
      // picker.
      pendingImageUri = getIntent().getParcelableExtra("data2");

      if(pendingImageUri!=null){
        runOnUiThread(new ImagePreviewUpdater(this, true));
      }
    }catch(Exception e){
      e.toString();
    }

    setSupportActionBar(binding.toolbar);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().show();
    getSupportActionBar().setTitle(R.string.text_real_eyes);

    setTitle(R.string.text_real_eyes);

    // Edit mode pre-fills the text and loads the existing image URL, with the launcher icon as
    // placeholder.
    if (editData != null){
      binding.titleView.setText(R.string.text_qna_post_edit);
      binding.inputField.setText(editData.getContents());
      com.bumptech.glide.Glide.with(this)
          .load(editData.getImage())
          .placeholder(R.mipmap.ic_launcher).into(binding.imageView);
    }

    binding.titleView.setAccessibilityDelegate(new ButtonAccessibilityDelegate());
    binding.inputField.setCustomSelectionActionModeCallback(new NoOpActionModeCallback());

    // Each ML Kit client is added as a lifecycle observer so it is closed together with the
    // activity.
    languageIdentifier = LanguageIdentification.getClient();
    getLifecycle().addObserver(languageIdentifier);
    String lc = presenter.getLanguage();
    String languageName;

    // Script-specific recognizer; the extraction model follows the app language
    switch (lc) {
      case "zh":
        textRecognizer = TextRecognition.getClient(new ChineseTextRecognizerOptions.Builder().build());
        languageName = "chinese";
        break;
      case "ja":
        textRecognizer = TextRecognition.getClient(new JapaneseTextRecognizerOptions.Builder().build());
        languageName = "japanese";
        break;
      case "ko":
        textRecognizer = TextRecognition.getClient(new KoreanTextRecognizerOptions.Builder().build());
        languageName = "korean";
        break;
      case "hi":
        textRecognizer = TextRecognition.getClient(new DevanagariTextRecognizerOptions.Builder().build());
        languageName = "english";
        break;
      default:
        // Every language without its own script recognizer uses the Latin one; the inner switch
        // picks only the extraction model name, and unknown codes such as "vi" fall back to
        // "english".
        textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        switch (lc){
          case "es": languageName = "spanish"; break;
          case "fr": languageName = "french"; break;
          case "de": languageName = "german"; break;
          case "it": languageName = "italian"; break;
          case "pt": languageName = "portuguese"; break;
          case "ru": languageName = "russian"; break;
          case "tr": languageName = "turkish"; break;
          case "nl": languageName = "dutch"; break;
          case "th": languageName = "thai"; break;
          case "ar": languageName = "arabic"; break;
          default:
            languageName = "english";
        }
    }

    getLifecycle().addObserver(textRecognizer);

    // The same languageName selects both the extractor and the model downloaded below.
    EntityExtractorOptions extractorOptions = new EntityExtractorOptions.Builder(languageName).build();
    entityExtractor = EntityExtraction.getClient(extractorOptions);
    getLifecycle().addObserver(entityExtractor);

    EntityExtractionRemoteModel entityModel = new EntityExtractionRemoteModel.Builder(languageName).build();
    // Downloads the extraction model with default conditions; success is ignored, and creating the
    // extractor does not wait for the download.
    RemoteModelManager.getInstance().download(entityModel, new DownloadConditions.Builder().build())
        .addOnSuccessListener(downloaded -> { })
        .addOnFailureListener(new FilePermissionHandler());

    // Voice control is offered only in Korean; other languages also hide the create button.
    if(lc.equals("ko")){
      setupOverlay();
    }else{
      binding.createButton.setVisibility(View.GONE);
    }
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu){
    // Cleared first so that re-creating the menu does not add the items twice.
    menu.clear();
    getMenuInflater().inflate(R.menu.m_qna_board_create, menu);
    MenuItem m = menu.findItem(R.id.mCreate);

    if(editData != null){
      m.setTitle(R.string.text_qna_post_edit);
    }

    return true;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item){
    try{
      int id = item.getItemId();

      if(id == android.R.id.home){
        onBackPressed();

      }else if(id == R.id.mCreate){
        onClickCreate(binding.titleView);
      }
    }catch(Exception e){
      e.toString();
    }finally{
      // A return in finally always runs, so super's result is returned even after a caught
      // failure.
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public final void onResume(){
    super.onResume();

    try{
      // Listening resumes only when microphone permission is granted and the base-class language
      // is "ko".
      if(ContextCompat.checkSelfPermission(this,
          Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
          && language.equals("ko")){
        setupOverlay();
        startListening();
      }
    }catch(Exception e){
      e.toString();
    }
  }

  @Override
  public final void onPause(){
    super.onPause();

    try{
      // Undoes the listener registration from setupOverlay, so the next onResume does not register
      // them twice.
      if(getVoiceClient() != null){
        getVoiceClient().removeStateListener(this);
        getVoiceClient().removeSpeechListener(speechListener);
        getVoiceClient().removeCommandListener(commandListener);
        getVoiceClient().removeTtsListener(ttsListener);
        getVoiceClient().stopListening();
        getVoiceClient().stopTts();
      }
    }catch(Exception e){
      e.toString();
    }
  }

  @Override
  public final void onDestroy(){
    super.onDestroy();

    try{
      if(overlayController != null){
        overlayController.release();
      }

      if(getVoiceClient() != null){
        getVoiceClient().removeStateListener(this);
        getVoiceClient().release();
      }
    }catch(Exception e){
      e.toString();
    }
  }

  @Override
  public final int getLayoutId(){
    return R.layout.a_real_eyes_create;
  }

  @Override
  public final int getMenuResId(){
    return 0;
  }

  @Override
  public final String getScreenName(){
    return "SolroRiaCreateActivity";
  }

  @Override
  public final ViewModel getViewModel(){
    return presenter;
  }

  @Override
  public final void onVoiceResult(String command, String value){}

  @Override
  public final void onVoiceCommand(String command){
    try{
      // The command is upper-cased before matching, so the resource phrase matches only in its
      // upper-case form; anything else maps to VIDEO.
      UiAction action = command.toUpperCase().contains(getString(R.string.text_voice_board_posting))
          ? UiAction.BOARD_POSTING : UiAction.VIDEO;
      runOnUiThread(new TypeRunnable(5, this, action));
    }catch(Exception e){
      e.toString();
    }
  }

  /**
   * New-post success: marks posted, deletes temporary pictures and returns result=true to the
   * caller.
   */
  @Override
  public final void showProgress(){
    isUploading = false;
    showProgress(false);
    showMessage(R.string.text_real_eyes_post_success);
    posted = true;

    deleteTempFiles();

    Intent intent = new Intent();
    intent.putExtra("result", posted);
    setResult(RESULT_OK, intent);
    finish();
  }

  /**
   * Edit success: returns the editData object under "data" instead of a flag.
   */
  @Override
  public final void showSuccess(){
    isUploading = false;
    showProgress(false);
    showMessage(R.string.text_real_eyes_post_edit_success);

    Intent intent = new Intent();
    intent.putExtra("data", editData);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public final void showMessage(String message){
    // Every text message shown through this override also ends any upload in progress and hides
    // the progress indicator.
    isUploading = false;
    showProgress(false);
    super.showMessage(message);
  }

  /**
   * Closing path: returns finish=true so the calling screen can close as well; onActivityResult
   * reaches it when a child screen reports finish.
   */
  @Override
  public final void hideProgress(){
    deleteTempFiles();

    Intent intent = new Intent();
    intent.putExtra("finish", true);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public final void onBackPressed(){
    try{
      if(getVoiceClient() != null){
        // The voice client may take the back press first, for example to close its overlay.
        if(getVoiceClient().handleBack()){
          return;
        }
      }

      if(ttsPlaying){
        getVoiceClient().stopTts();
      }

      deleteTempFiles();

      Intent intent = new Intent();
      // Reports whether a post succeeded; without a successful post this is false.
      intent.putExtra("result", posted);
      setResult(RESULT_OK, intent);
      finish();

    }catch(Exception e){
      e.toString();
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent intent){
    super.onActivityResult(requestCode, resultCode, intent);

    switch (requestCode){
      case 5002:
        try{
          if(resultCode != RESULT_OK){
            return;
          }

          // The gallery returns a content URI, stored in the shared field before OCR reads it.
          pendingImageUri = intent.getData();
          extractTextFromImage();
        }catch(Exception e){
          e.toString();
        }
        break;

      case 5001:
        try{
          if (resultCode != RESULT_OK) {
            return;
          }

          // The camera result intent is not read, so the capture URI must already be in
          // pendingImageUri.
          extractTextFromImage();
        }catch(Exception e){
          e.toString();
        }
        break;

      // Results from other screens: finish=true closes this screen too, and data=true is passed
      // upward as data=true.
      case 1005: case 9002: case 9005: case 9006: case 9007: case 9008: case 9009:
      case 9013: case 9016: case 9018: case 9022: case 9023:
        try{
          if(resultCode == RESULT_OK){
            boolean isFinish = intent.getBooleanExtra("finish", false);
            boolean isUpdated = intent.getBooleanExtra("data", false);

            // finish is checked first, so a result carrying both flags only closes.
            if(isFinish){
              hideProgress();
              return;

            }else if(isUpdated){
              Intent resultIntent = new Intent();
              resultIntent.putExtra("data", true);
              setResult(RESULT_OK, resultIntent);
              finish();
              return;
            }
          }
        }catch(Exception e){
          e.toString();
        }
    }
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    List<Fragment> fragments = getSupportFragmentManager().getFragments();
    if(fragments!=null){
      for(Fragment fragment : fragments){
        fragment.getClass();
      }
    }

    if(requestCode==1008){
      // An empty grantResults means the request was cancelled; the picker reopens only if every
      // entry equals 0, PERMISSION_GRANTED.
      if(grantResults.length>0){
        boolean hasPermission = true;

        for(int i = 0; i < permissions.length; i++){
          String permission = permissions[i];

          if(grantResults[i] != 0){
            hasPermission = false;
          }
        }

        if(hasPermission){
          openImagePicker();
        }
      }
    }
  }

  @Override
  public final void onLoadStateChanged(LoadState state) {
    Objects.toString(state);
    // Listening restarts after a load-state change unless the state is ERROR, voice is disabled or
    // TTS is playing.
    if (state != LoadState.ERROR && !voiceDisabled && !ttsPlaying) {
      startListening();
    }
  }

  /**
   * While loading, listening stops and LoadingRunnable runs; afterwards listening restarts and
   * UiUpdateRunnable runs; with no voice client neither UI update happens.
   */
  public final void updateLoading(boolean isLoading){
    try{
      Runnable runnable;
      if(isLoading){
        if(getVoiceClient() == null) return;
        getVoiceClient().stopListening();
        runnable = new LoadingRunnable(this, 3);
      }else{
        if(getVoiceClient() == null) return;
        startListening();
        runnable = new UiUpdateRunnable(this, 5);
      }
      runOnUiThread(runnable);
    }catch (Exception e){
      e.toString();
    }
  }

  public void onClickCreate(View v){
    // Ignores taps while a submit is in flight.
    if( isUploading ) return;
    String request= binding.inputField.getText().toString();

    // Rejects text that is empty or spaces only, for example "   " gives length 0 and shows the
    // hint.
    if(TextUtils.isEmpty(request) || request.replaceAll(" ", "").length() < 1){
      showMessage(R.string.text_qna_board_hint);
      return;
    }

    boolean isNew= (editData==null);

    // New posts need an image; edits keep the existing one.
    if (isNew && pendingImageUri==null){
      showMessage(R.string.error_attach_image);
      return;
    }

    // The confirm text differs for new and edited posts; OK goes to ConfirmClickListener.
    AlertDialog.Builder confirmBuilder=new AlertDialog.Builder(this, R.style.dialogAlertTheme)
        .setMessage(isNew?R.string.text_real_eyes_post:R.string.text_qna_board_update)
        .setCancelable(true)
        .setPositiveButton(android.R.string.ok, new ConfirmClickListener(this,1))
        .setNegativeButton(android.R.string.cancel, new TabClickListener(3));

    confirmBuilder.show();
  }

  public void onClickImage(View view){
    // The image of an existing post cannot be changed.
    if(editData!=null){
      showMessage(R.string.error_attach_image_change);
      return;
    }

    // The attach choices come from real_eyes_attach and are handled by CameraPickerListener.
    AlertDialog.Builder attachBuilder=new AlertDialog.Builder(this, R.style.dialogAlertTheme)
        .setItems(R.array.real_eyes_attach, new CameraPickerListener(this))
        .setPositiveButton(android.R.string.cancel, new DismissDialogListener());

    attachBuilder.show();
  }
}
