/*
 * Shows one or more capture results (image plus recognized text, scene caption or face
 * description) as pages of a ViewPager2. From there the user can move between pages, read a page
 * aloud, copy its text, share it, save the image to the gallery, save the text as a note, or
 * capture another image through an embedded camera fragment. onCreate checks the CaptureModel and
 * detection type from the intent, builds the adapter through setResultList, and adds the camera
 * fragment under tag "i". Later results of the same type are inserted into that adapter, either by
 * insertResult or by the 1104 branch of onActivityResult. The insert position is worked out from
 * currentPage, the same index the share, save and page actions read. Voice control is wired on
 * each onResume (microphone permission and language "ko" required) and unwired on onPause and
 * onDestroy; recognized phrases are turned into a DetailEventTask run on the UI thread.
 */
package tuat.kr.sullivan.view.ui.detailview;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModel;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.adapter.DetailViewAdapter;
import app.adapter.ItemClickListener2;

import app.ui.BaseActivity;

import callback.OverlayHost;

import app.viewdelegate.CameraFragment;

import chip.ChipItem;

import auth.ObjectDataEncoder;

import com.google.android.gms.internal.mlkit_vision_text_common.c_2;
import com.google.gson.Gson;

import androidx.core.view.ViewCompat;

import databinding.ActivityDetailViewBinding;

import ui.detail.tasks.ClipboardCopyListener;
import ui.detail.tasks.DefaultTypeToken;
import ui.detail.tasks.DetailEventTask;
import ui.detail.tasks.PageChangeListener;

import exif.ExifEditor;

import app.feature.AesCipher;
import app.feature.AppUtils;
import app.feature.FeatureCode;
import app.feature.PowerCommand;
import app.feature.UiAction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import client.ClientContext;

import java.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import app.model.CaptureModel;
import app.model.MetaTagModel;
import app.model.VoiceModel;

import model.CheckableItemModel;

import app.overlay.OverlayController;

import androidx.core.content.ContextCompat;

import speech.LoadState;
import speech.StateListener;

import player.hls.sample.UiUpdateRunnable;

import tuat.kr.sullivan.App;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;

/******************************************************************************
 * 결과 화면 구성
 * 1. TTS 읽기
 * 2. 토스트 메시지
 * 3. 페이지 이동 및 음성 안내
 * 4. 음성 명령 및 내부 음성 안내
 * 5. 텍스트 복사 및 TTS 읽기
 * 6. 클립보드 복사 및 텍스트 추출
 *****************************************************************************/
public class DetailViewActivity extends BaseActivity implements View.OnClickListener, StateListener {

    public static final int LOG_LEVEL = 0;

    public ActivityDetailViewBinding binding = null;                        // 데이터 바인딩
    public DetailViewAdapter pagerAdapter;                                  // 페이저 어댑터
    public int currentPage = 0;                                             // 현재 페이지

    /**
     * Must already be set when onCreate runs, because onCreate calls presenter.setView and
     * getViewModel hands this object to the base class; it also supplies voice support and note
     * preferences.
     */
    public DefaultTypeToken presenter;                                      // 뷰 모델

    /**
     * Taken from intent extra "data2" through AppUtils.toDetectType; onCreate accepts only AI, OCR
     * or FACE, and added results are accepted only if their type equals this one.
     */
    public FeatureCode detectType;                                          // 0: AI, 1: 텍스트, 2: 얼굴
    public boolean ttsEnabled = true;                                       // Text To Speech 활성화
    /**
     * Every share writes the same cache file name, so each share overwrites the previous image.
     */
    public File shareFile;                                                  // 공유 이미지
    /**
     * Set true while the command overlay is shown and cleared when it hides and on each onResume;
     * while true, speakText skips the voice-platform path.
     */
    public boolean busy = false;                                            // 처리 중
    /**
     * Bound to the looper of the thread that builds the activity; all its pending callbacks are
     * dropped in onDestroy.
     */
    public final Handler uiHandler = new Handler(Looper.myLooper());


    /**
     * 버튼 클릭 처리
     */
    @Override
    public void onClick(View v) {

        // ivPrev passes true and ivNext false, because movePage treats true as a step back toward
        // page 0.
        switch (v.getId()) {
            case R.id.tvShare:                                                      // 공유
                shareSelected();
                break;

            case R.id.tvPhotoSave:                                                   // 포토 저장
                saveImageToGallery();
                break;

            case R.id.tvCapture:                                                      // 캡쳐
                captureImage();
                break;

            case R.id.tvNoteSave:                                                   // 메모 저장
                saveNote();
                break;

            case R.id.ivPrev:                                             // 이전 페이지
                movePage(true);
                break;

            case R.id.ivNext:                                            // 다음 페이지
                movePage(false);
                break;

            case R.id.tvReadDetail:                                                  // 큰글씨 읽기
                // Hands the current page's text to the large-text reader as "data1"; a missing
                // adapter or page throws here and ends in the error message.
                try {
                    String text = pagerAdapter.getItem(currentPage).text;
                    Intent intent = new Intent(this, ReadDetailActivity.class);
                    intent.putExtra("data1", text);
                    startActivity(intent);
                } catch (Exception e) {
                    e.toString();

                    // 메시지
                    showMessage(R.string.error_result);
                }
                break;
        }
    }


    /**
     * 화면 이름
     */
    @Override
    public final String getScreenName() {
        return "DetailViewActivity";
    }


    /**
     * 현재 읽기가 화면 타입
     */
    @Override
    public final int getViewMode() {
        return 0;
    }


    /**
     * 레이아웃
     */
    @Override
    public final int getLayoutId() {
        return R.layout.a_detail_view;
    }


    /**
     * 뷰 모델
     */
    @Override
    public final ViewModel getViewModel() {
        return presenter;
    }


    /**
     * 액티비티 생성
     *
     * @param savedInstanceState
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // binding is taken from the inherited dataBinding only after super.onCreate, and every
        // later step in this method uses binding.
        super.onCreate(savedInstanceState);

        binding = (ActivityDetailViewBinding) dataBinding;

        // 뷰 모델 연결
        presenter.setView(this);

        // 동작 기록
        logEvent(0, "DETAIL_VIEW");

        // 툴바
        setSupportActionBar(binding.toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Stays null when there is no intent or no "data1" extra, and the finally block then
        // rejects the screen.
        CaptureModel captureModel = null;

        // 변수 초기화
        try {

            // 변수 초기화
            if (getIntent() != null) {
                // A wrong extra type throws here; the catch only resets ttsEnabled to true, and
                // the finally block still runs its checks with whatever was read.
                captureModel = (CaptureModel) getIntent().getParcelableExtra("data1");
                detectType = AppUtils.toDetectType(getIntent().getIntExtra("data2", 0));
            }

            // TTS
            ttsEnabled = App.getBoolean("tts", true);
        } catch (Exception e) {

            // 로그
            e.getMessage();

            // TTS 기본값
            ttsEnabled = true;
        } finally {

            // Rejects the screen if there is no model, no image path, or a type other than the
            // three handled ones. onBackPressed then normally finishes with RESULT_CANCELED, but
            // the setup after this block still runs.
            if (captureModel == null || TextUtils.isEmpty(captureModel.filePath) ||
                    (detectType != FeatureCode.AI && detectType != FeatureCode.OCR && detectType != FeatureCode.FACE)) {

                // 메시지
                showMessage(R.string.error_result);

                // 종료
                onBackPressed();
            } else {

                // Each accepted type ends in refreshUi, which posts the UI update to the main
                // thread.
                switch (detectType) {
                    case AI:                                                // AI

                        // 초기 타이틀
                        getString(R.string.text_detect_type_ai);

                        // UI 초기화
                        refreshUi();
                        break;

                    case OCR:                                                 // 텍스트

                        // 초기 타이틀
                        getString(R.string.text_detect_type_ocr);

                        // UI 초기화
                        refreshUi();
                        break;

                    case FACE:                                                  // 얼굴

                        // 초기 타이틀
                        getString(R.string.text_detect_type_face);

                        // UI 초기화
                        refreshUi();
                        break;
                }

                // 결과화면 출력
                setResultList(new ArrayList<>(Arrays.asList(captureModel)));

                // The main screen's note auto-save (data3): the text is saved as the save button does it.
                if (getIntent().getBooleanExtra("data3", false)) {
                    // setResultList has run just before, so saveNote finds the adapter and reads
                    // page 0.
                    saveNote();
                }

                // 접근성 서비스 실행여부 검사
                if (accessibilityEnabled) {
                    // With accessibility on, pending spoken feedback is interrupted first. Page 0
                    // is then selected 100 ms later, so selecting it is not cut off by that
                    // interrupt.
                    AccessibilityManager manager = (AccessibilityManager) binding.rootLayout.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);

                    manager.interrupt();
                    binding.viewPager.postDelayed(() -> {
                        binding.viewPager.setCurrentItem(0);
                    }, 100);
                } else {
                    // Without accessibility services the first page is selected at once.
                    binding.viewPager.setCurrentItem(0);
                }
            }
        }

        // 얼굴 인식일 때 숨김
        binding.tvNoteSave.setVisibility(detectType == FeatureCode.FACE ? View.GONE : View.VISIBLE);

        // 클릭 이벤트
        binding.ivPrev.setOnClickListener(this);
        binding.ivNext.setOnClickListener(this);
        binding.tvCapture.setOnClickListener(this);
        binding.tvPhotoSave.setOnClickListener(this);
        binding.tvShare.setOnClickListener(this);
        binding.tvNoteSave.setOnClickListener(this);
        binding.tvReadDetail.setOnClickListener(this);

        // 읽기
        boolean isOk = captureModel == null || TextUtils.isEmpty(captureModel.text) ? false : captureModel.text.length() > 100;
        // The large-text button shows only for texts over 100 characters: 101 characters shows it,
        // while exactly 100, an empty text or a missing model hides it.
        binding.tvReadDetail.setVisibility(isOk ? View.VISIBLE : View.GONE);

        // Screen readers announce the capture tooltip as the label of the capture button's click
        // action, instead of a generic one.
        ViewCompat.replaceAccessibilityAction(binding.tvCapture, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, getString(R.string.text_take_capture_tooltip), null);

        BaseActivity.applyAccessibilityStyle(binding.tvPhotoSave);
        BaseActivity.applyAccessibilityStyle(binding.tvShare);
        BaseActivity.applyAccessibilityStyle(binding.tvNoteSave);
        BaseActivity.applyAccessibilityStyle(binding.tvReadDetail);

        // PageChangeListener receives this activity, so it can react to swipes and button moves
        // alike.
        binding.viewPager.registerOnPageChangeCallback(new PageChangeListener(this));

        // Voice command controls are hidden when the presenter reports no voice support, but the
        // pages still work.
        if (!presenter.isVoiceSupported()) {
            binding.voiceLayout.setVisibility(View.GONE);
        }

        try {
            binding.flContent.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.toString();
        }

        // 카메라 설정
        FragmentManager manager = getSupportFragmentManager();
        // After a recreation the fragment manager restores the old camera fragment under tag "i",
        // so this check keeps a second one from being added; captureImage looks it up by the same
        // tag.
        if (manager.findFragmentByTag("i") == null) {
            FragmentTransaction transaction = manager.beginTransaction();
            CameraFragment cameraFragment = new CameraFragment();
            transaction.add(R.id.flContent, cameraFragment, "i");
            transaction.commit();
        }
    }


    /**
     * Fragment 카메라 캡쳐
     */
    public final void captureImage() {

        // If no fragment has tag "i", nothing happens; a fragment of another class under that tag
        // fails the cast and shows the error message.
        try {

            // 모델 호출
            FragmentManager fm = getSupportFragmentManager();
            Fragment fragment = fm.findFragmentByTag("i");
            if (fragment != null) {
                ((CameraFragment) fragment).startCapture();
            }
        } catch (Exception e) {

            // 로그
            e.getMessage();

            // 메시지
            showMessage(R.string.error_result);
        }
    }


    /**
     * 결과 추가 처리
     *
     * @param result
     * @param detectType
     */
    public final void insertResult(CaptureModel result, FeatureCode detectType) {

        // A result of a different detection type than the screen's is refused with the error
        // message and not added.
        try {

            // 검사
            if (this.detectType == detectType) {

                if (pagerAdapter == null) {

                    // 결과화면 출력
                    setResultList(new ArrayList<>(Arrays.asList(result)));
                } else {
                    // Example with 3 pages (max 2): currentPage 1 gives pos 1; currentPage 0 gives
                    // pos 1; currentPage 2 leaves pos -1. With a single page, max is 0 and pos
                    // also stays -1.
                    int max = pagerAdapter.getItemCount() - 1;                                      // 맨마지막 인덱스
                    int pos = -1;                                                                   // 삽입할 인덱스

                    if (currentPage != 0 && currentPage < max) {
                        pos = currentPage;
                    } else {
                        if (max != 0 && currentPage != max) {
                            pos = 1;
                        }
                    }

                    pagerAdapter.addItem(result, pos);

                    // After adding, the pager shows: the current index when on a middle page; the
                    // last index (count read after addItem) when it was on the last page or there
                    // was only one page; index 1 when it was on page 0 of several.
                    if (currentPage != 0 && currentPage < max) {
                        binding.viewPager.setCurrentItem(currentPage);
                    } else {
                        if (max == 0 || currentPage == max) {
                            pos = pagerAdapter.getItemCount() - 1;
                        } else {
                            pos = 1;
                        }
                        binding.viewPager.setCurrentItem(pos);
                    }
                }
            } else {

                // 종료
                showMessage(R.string.error_result);
            }

            // 로그
            Objects.toString(detectType);
            Objects.toString(result);
        } catch (Exception e) {

            // 로그
            e.getMessage();

            // 메시지
            showMessage(R.string.error_result);
        }
    }


    /**
     * 음성 엔진 리스너 및 오버레이 설정
     */
    public final void setupPanelListeners() {
        // Runs on every onResume, while onPause and onDestroy remove the same listeners, so they
        // are registered only while the screen is in the foreground.
        if (getVoiceClient() != null) {
            getVoiceClient().addStateListener(this);
            getVoiceClient().addSpeechListener(speechListener);
            getVoiceClient().addTtsListener(ttsListener);
            getVoiceClient().addCommandListener(commandListener);
            getVoiceClient().setContextProvider(dataProvider);

            // The overlay and its callbacks are built only once per activity, so repeated onResume
            // calls reuse them; onDestroy releases it.
            if (overlayController == null) {
                overlayController = new OverlayController(this, findViewById(R.id.coordinator), new OverlayHost(this));
                overlayController.callback = new OverlayController.OverlayCallback() {
                    @Override
                    public void onShown() {
                        // Speech recognition is stopped while the overlay covers the screen, so
                        // recognition does not run during the overlay.
                        try {
                            stopListening();

                            // 첫번째 페이지로 이동
                            runOnUiThread(() -> scrollToFirstPage(DetailViewActivity.this));
                            setAccessibilityFocus(binding.rootLayout);
                        } catch (Exception e) {

                            // 로그
                            e.toString();
                        } finally {
                            // Set in finally so the flag is raised even if stopping recognition or
                            // moving the page throws.
                            busy = true;
                        }
                    }

                    @Override
                    public void onHidden() {
                        // Recognition restarts on the main thread once the overlay is gone; busy
                        // is cleared in finally whatever happens.
                        try {

                            // 음성 인식 재시작
                            runOnUiThread(() -> startListening());
                        } catch (Exception e) {

                            // 로그
                            e.toString();
                        } finally {
                            busy = false;

                        }
                    }
                };

                // The suggestion chips are built only when none exist yet, and only together with
                // the first overlay; they list exit, read, save note, share, previous and next
                // page.
                if (chips == null) {
                    chips = new ChipItem[]{
                            new ChipItem(ChipItem.ChipCategory.GENERAL, getString(R.string.text_page_exit)),
                            new ChipItem(ChipItem.ChipCategory.GENERAL, "읽어줘"),
                            new ChipItem(ChipItem.ChipCategory.GENERAL, "노트저장"),
                            new ChipItem(ChipItem.ChipCategory.GENERAL, "공유"),
                            new ChipItem(ChipItem.ChipCategory.GENERAL, "이전페이지"),
                            new ChipItem(ChipItem.ChipCategory.GENERAL, "다음페이지")
                    };
                }

            }
        }
    }


    /**
     * 명령어 리스너
     *
     * @param s2s
     */
    @Override
    public final void onVoiceCommand(String s2s) {

        // 페이지 이동 및 스크롤 제어 명령어
        try {

            // 결과 창에서 제공하는 명령어

            // # 러닝 실행
            PowerCommand registration = PowerCommand.NONE;
            // The run flag is checked on its own, so one phrase can set both the run flag and one
            // screen action.
            if (s2s.toUpperCase().contains(getString(R.string.text_voice_run))) {
                registration = PowerCommand.RUN;
            }

            // # 이미지 공유, 저장 기능 수행
            UiAction actionTarget = UiAction.VIDEO;

            // 명령어
            if (s2s.toUpperCase().contains(getString(R.string.text_voice_function_share))) {
                // The first matching phrase wins in this order: share, previous, next, save note,
                // save image, capture. A phrase containing both the share and the previous-page
                // words therefore shares. With no match the action stays VIDEO.
                actionTarget = UiAction.SHARE;
            } else if (s2s.toUpperCase().contains(getString(R.string.text_voice_prev_page))) {
                actionTarget = UiAction.PREV_PAGE;
            } else if (s2s.toUpperCase().contains(getString(R.string.text_voice_next_page))) {
                actionTarget = UiAction.NEXT_PAGE;
            } else if (s2s.toUpperCase().contains(getString(R.string.text_voice_function_save_not))) {
                actionTarget = UiAction.SAVE_NOTE;
            } else if (s2s.toUpperCase().contains(getString(R.string.text_voice_function_save_image_file))) {
                actionTarget = UiAction.SAVE_IMAGE_FILE;
            } else if (s2s.toUpperCase().contains(getString(R.string.text_voice_capture_03))) {
                actionTarget = UiAction.CAPTURE;
            }

            // 상세 페이지 이벤트 실행
            DetailEventTask task = new DetailEventTask(this, actionTarget, registration);
            // The task is posted to the UI thread because it touches views; a null phrase throws
            // in toUpperCase and is swallowed by the catch.
            runOnUiThread(task);
        } catch (Exception e) {

            // 로그
            e.toString();
        }
    }


    /**
     * 스피킹 리스너
     */

    @Override
    public final void onSpeechStateChanged(boolean incoming) {

    }


    @Override
    public final void onPartialResult(String str, String a3) {

    }


    @Override
    public final void onLoadStateChanged(LoadState loadState) {

        // 로그
        Objects.toString(loadState);

        // 오류가 아니고 대기 중이면 음성 인식 시작
        if (loadState != LoadState.ERROR && !ttsPlaying && !voiceDisabled) {
            // Listening starts only when the engine has not failed, no speech output is playing,
            // and voice control is not disabled.
            startListening();
        }
    }


    /**
     * PagerAdapter 설정
     *
     * @param returnBitmap
     */
    public final void setResultList(ArrayList<CaptureModel> returnBitmap) {

        // 어댑터 등록
        pagerAdapter = new DetailViewAdapter(this, detectType, returnBitmap, new MenuHandler(this) {
            // Each call builds a new adapter over the given list, so any earlier pages are
            // replaced, not merged.
            @Override
            public void onItemClick(View view, int position) {

                try {
                    CaptureModel captureModel = pagerAdapter.getItem(position);
                    String text = null;
                    // The tapped block selects which field is read aloud (text, caption or face);
                    // taps on any other view return without speaking.
                    switch (view.getId()) {
                        case R.id.llText:                                                           // 텍스트
                            text = captureModel.text;
                            break;

                        case R.id.llCaption:                                                           // 화면 설명
                            text = captureModel.caption;
                            break;

                        case R.id.llFace:                                                           // 얼굴
                            text = captureModel.face;
                            break;

                        default:
                            return;
                    }

                    // 읽기
                    speakText(text);
                } catch (Exception e) {

                    // 로그
                    e.getMessage();
                }
            }


            @Override
            public void onItemLongClick(View view, int position) {

                // Starts from an empty string so a long press on an unknown view copies nothing.
                try {
                    CaptureModel captureModel = pagerAdapter.getItem(position);
                    String text = "";
                    switch (view.getId()) {
                        case R.id.llText:                                                           // 텍스트
                            text = captureModel.text;
                            break;

                        case R.id.llCaption:                                                           // 화면 설명
                            text = captureModel.caption;
                            break;

                        case R.id.llFace:                                                           // 얼굴
                            text = captureModel.face;
                            break;
                    }

                    //복사
                    if (!TextUtils.isEmpty(text)) {
                        // The copy's success message is given once the clip is set.
                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip label "text" is the clip's description, not the copied content.
                        // The success message is fired directly after setPrimaryClip, without
                        // waiting for a system clipboard callback.
                        ClipData clipData = ClipData.newPlainText("text", text);
                        clipboardManager.setPrimaryClip(clipData);
                        new ClipboardCopyListener(this).onPrimaryClipChanged();
                    }
                } catch (Exception e) {

                    // 로그
                    e.getMessage();
                }
            }
        });

        // 어댑터 설정
        binding.viewPager.setAdapter(pagerAdapter);
    }


    public final void refreshUi() {
        // The update is queued with runOnUiThread, so refreshUi can be called from any thread.
        runOnUiThread(new UiUpdateRunnable(this, 1));
    }


    /**
     * 음성 출력
     *
     * @param text
     */
    public final void speakText(String text) {
        try {
            int inputValue = 0;

            boolean ttsAvailable = presenter.isVoiceSupported();
            // Texts longer than 1254 characters always take the plain speak path, so a
            // 1255-character text is spoken even while busy is set.
            if (text.length() > 1254) {
                inputValue = 1;
            }

            // 온라인 TTS 지원 여부
            if (!ttsAvailable || getVoiceClient() == null || inputValue == 1) {

                // Used when the presenter reports no voice support, no voice client exists, or the
                // text is too long; busy is not consulted here.
                speak(text, null);
            } else {

                // While the command overlay is shown, nothing is spoken on this path.
                if (busy) {
                    return;
                }

                // Parentheses are replaced by spaces only on the voice platform's path. The
                // speak() fallback gets the text unchanged.
                text = text.replace("(", " ");
                text = text.replace(")", " ");

                // Speak 인스턴스 생성
                speak(text, null);
            }
        } catch (Exception e) {

            // 로그
            e.toString();
        }
    }


    /**
     * 결과 공유
     */
    public final void shareSelected() {
        // Holds only a message for the user; it stays empty on success, so nothing is shown after
        // the chooser opens.
        String text = "";
        try {

            // 동작 기록
            logEvent(3, "SHARE");

            // 공유
            CaptureModel captureModel = pagerAdapter.getItem(currentPage);
            // Example: a page whose image file can no longer be decoded yields null and the "image
            // empty" message instead of a share.
            Bitmap bitmap = BaseActivity.loadBitmap(captureModel.filePath);                         // 공유 이미지

            if (bitmap == null) {
                text = getString(R.string.text_function_image_empty);
            } else {

                // 임시 파일 지정
                shareFile = new File(this.getCacheDir() + String.format("/share_%s.jpg", this.getPackageName()));

                // 파일 생성
                try (FileOutputStream shareOut = new FileOutputStream(shareFile)) {
                    // Closed by try-with-resources before the URI is built, so the JPEG is
                    // complete when another app reads it.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, shareOut);
                }

                // URI 얻기
                String authority = this.getPackageName() + ".fileProvider";

                // FileProvider 사용
                Uri providerUri = FileProvider.getUriForFile(this, authority, shareFile);

                // 공유 인텐트 생성
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, providerUri);

                // 텍스트 추가
                String temp = "";
                // AI results carry all three fields, joined through BaseActivity.appendResult with
                // the caption first, then text, then face. Each is given its label and an "empty"
                // wording for a missing value. OCR and FACE share only their own field.
                switch (detectType) {
                    case AI:
                        if (captureModel != null) {
                            temp = BaseActivity.appendResult(temp, captureModel.caption, getString(R.string.text_result_empty, getString(R.string.text_detect_type_caption)), getString(R.string.text_detect_type_caption));
                            temp = BaseActivity.appendResult(temp, captureModel.text, getString(R.string.text_result_empty, getString(R.string.text_detect_type_ocr)), getString(R.string.text_detect_type_ocr));
                            temp = BaseActivity.appendResult(temp, captureModel.face, getString(R.string.text_result_empty, getString(R.string.text_detect_type_face)), getString(R.string.text_detect_type_face));
                        }
                        break;

                    case OCR: {

                        // 텍스트 복사
                        temp = BaseActivity.appendResult(temp, captureModel.text, getString(R.string.text_result_empty, getString(R.string.text_detect_type_ocr)), getString(R.string.text_detect_type_ocr));
                    }
                    break;

                    case FACE: {

                        // 텍스트 복사
                        temp = BaseActivity.appendResult(temp, captureModel.face, getString(R.string.text_result_empty, getString(R.string.text_detect_type_face)), getString(R.string.text_detect_type_face));
                    }
                    break;
                }

                // 텍스트 전달
                if (!TextUtils.isEmpty(temp)) {
                    shareIntent.putExtra(Intent.EXTRA_TEXT, temp);
                }

                // 공유 선택 화면 생성
                Intent chooserIntent = Intent.createChooser(shareIntent, getString(R.string.text_share_selected));

                // 공유 화면 실행
                startActivityIfNeeded(chooserIntent, 5003);
            }
        } catch (Exception e) {

            // 로그
            e.toString();

            // 메시지
            text = getString(R.string.error_result);
        } finally {

            // 메시지
            if (!TextUtils.isEmpty(text)) {
                showMessage(text);
            }
        }
    }


    /**
     * 텍스트 결과를 노트로 저장
     */
    public final void saveNote() {

        String text = null;

        try {

            // 동작 기록
            logEvent(3, "SAVE_NOTE");

            // 선택된 문자열
            text = pagerAdapter.getItem(currentPage).text;

            // Only OCR and AI pages can be saved. The text must be non-empty and must not be one
            // of the processing, empty or failure placeholders; AI also rejects its "no text
            // found" wording. FACE and every rejected case fall to the empty message.
            if ((detectType == FeatureCode.OCR && !text.isEmpty() && !text.equals(getString(R.string.text_processing)) && !text.equals(getString(R.string.text_save_empty)) && !text.equals(getString(R.string.error_fail)) ||
                    (detectType == FeatureCode.AI && !text.isEmpty() && !text.equals(getString(R.string.text_processing)) && !text.equals(getString(R.string.text_save_empty)) && !text.equals(getString(R.string.error_fail)) && !text.equals(getString(R.string.text_result_empty, getString(R.string.text_detect_type_ocr)))))) {
                // Example: "Receipt\nTotal 5" splits into two parts where the separator is "\n",
                // so the title is "Receipt". Single-line text is its own title.
                String[] title = text.split(System.getProperty("line.separator"));
                if (title.length > 1) {
                    title = text.split("\n");
                    title[0] = title[0];
                } else {
                    title = new String[]{text};
                }

                // 객체 전달
                CheckableItemModel checkableItemModel = new CheckableItemModel(title[0], text);

                // 중복 검사
                CheckableItemModel boxNote = presenter.preferences.findEntry(text);

                if (boxNote != null) {
                    text = getString(R.string.text_save_note_exist);
                } else {
                    DateFormat dateFormat = displayDateFormat;
                    // The creation time is formatted with the inherited displayDateFormat before
                    // the entry is stored.
                    checkableItemModel.cdt = dateFormat.format(new Date(System.currentTimeMillis()));

                    // 데이터 저장
                    presenter.preferences.insertEntry(checkableItemModel);

                    // 메시지
                    text = getString(R.string.text_save_note);
                }
            } else {
                // 메시지
                text = getString(R.string.text_save_empty);
            }
        } catch (Exception e) {

            // 로그
            e.toString();

            // 메시지
            text = getString(R.string.error_result);
        } finally {

            // 메시지
            showMessage(text);
        }
    }


    /**
     * EXIF 정보 추가
     *
     * @param filePath
     * @param tesseractText
     * @param summaryText
     * @param modelName
     * @param dateStr
     */
    public final void writeExifComment(String filePath, String tesseractText, String summaryText, String modelName, String dateStr) {

        try {
            // Any failure, whether opening the file or writing the tags, is only logged, so the
            // caller's image save still reports success.
            ExifEditor editor = new ExifEditor(filePath);

            // MetaTagModel 객체 생성
            MetaTagModel metaTagModel = new MetaTagModel(tesseractText, summaryText, modelName, "");

            try {
                // Gson을 사용하여 객체를 JSON 문자열로 변환
                String json = new Gson().toJson(metaTagModel);

                // The JSON is passed through AesCipher.encrypt together with the package name
                // before it is stored in the UserComment tag.
                editor.setAttribute("UserComment", AesCipher.encrypt(this.getPackageName(), json));
                // The caller supplies "yyyy:MM:dd HH:mm:ss", the form the EXIF DateTime tag uses.
                editor.setAttribute("DateTime", dateStr);
                editor.saveAttributes();

            } catch (Exception e) {

                // 로그
                e.toString();
            }
        } catch (Exception e) {

            // 로그
            e.toString();
        }
    }


    /**
     * 이미지 저장
     */
    public final void saveImageToGallery() {
        String text = null;
        try {

            // 동작 기록
            logEvent(3, "SAVE_IMAGE");

            // 현재 이미지
            CaptureModel captureModel = pagerAdapter.getItem(currentPage);

            // 선택된 이미지
            Bitmap bitmap = BaseActivity.loadBitmap(captureModel.filePath);

            if (bitmap == null) {
                text = getString(R.string.text_function_image_save_empty);
            } else {

                // 저장 폴더
                File path = new File(this.getExternalMediaDirs()[0], "Sullivan");
                if (!path.exists()) {
                    path.mkdirs();
                }

                Date currentTime = new Date(System.currentTimeMillis());
                // Millisecond precision in the file name keeps two saves in the same second from
                // getting the same name.
                SimpleDateFormat namePattern = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss.SSS");
                SimpleDateFormat dbPattern = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");

                // 파일명
                String dateStr = namePattern.format(currentTime);
                String fileName = String.format("%s.jpg", dateStr);

                // 파일 생성
                File temp = new File(path, fileName);
                temp.createNewFile();

                FileOutputStream out = new FileOutputStream(temp);

                // 파일 생성
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();

                // 스캐닝
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(temp));

                // The media scanner is told about the file before the EXIF tags are written into
                // it.
                this.sendBroadcast(mediaScanIntent);

                // EXIF 정보 추가
                writeExifComment(temp.getPath(), captureModel.text, captureModel.face, captureModel.caption, dbPattern.format(currentTime));

                // 갤러리 저장 완료
                presenter.preferences.setRecentlyPhoto(Uri.fromFile(temp).toString());

                // 메시지
                text = getString(R.string.text_function_image_save_success);
            }
        } catch (Exception e) {

            // 로그
            e.toString();

            // 메시지
            text = getString(R.string.error_result);
        } finally {

            // 메시지
            if (!TextUtils.isEmpty(text)) {
                showMessage(text);
            }
        }
    }


    /**
     * 페이지 이동
     *
     * @param direction
     */
    public final void movePage(boolean direction) {

        try {
            // With no adapter or only one page there is nothing to move to, so the error message
            // is shown.
            if (pagerAdapter == null || pagerAdapter.getItemCount() == 1) {

                // 메시지
                showMessage(R.string.error_result);
            } else {
                int max = pagerAdapter.getItemCount() - 1;                                      // 맨마지막 인덱스

                // Bounds are checked against the pager's own current item, so the first or last
                // page gives its own message instead of moving.
                if (direction && binding.viewPager.getCurrentItem() == 0) {
                    // 메시지
                    showMessage(R.string.text_menu_pdf_page_first);
                    return;
                } else if (!direction && binding.viewPager.getCurrentItem() == max) {

                    // 메시지
                    showMessage(R.string.text_menu_pdf_page_last);
                    return;
                }

                // The target is computed from currentPage, not from the pager; with 3 pages and
                // currentPage 1, back gives 0 and forward gives 2.
                int nextPage = direction
                        ? currentPage - 1
                        : currentPage + 1;

                // 이동
                binding.viewPager.setCurrentItem(nextPage);
            }
        } catch (Exception e) {

            // 로그
            e.getMessage();
        }
    }


    /**
     * 결과를 반환하고 종료
     */
    public final void finishWithResult() {

        // Back To Result
        Intent intent = new Intent();
        // The caller reads "finish" to close itself too, so a close spreads back through the chain
        // of screens.
        intent.putExtra("finish", true);
        setResult(RESULT_OK, intent);

        // 종료
        DetailViewActivity.this.finish();
    }


    /**
     * 결과를 반환하고 종료 (캡처 추가 진입)
     */
    public final void finishWithData() {

        // Back To Result
        Intent intent = new Intent();
        // The caller reads "data" to return to capturing, so this also spreads back through the
        // chain of screens.
        intent.putExtra("data", true);
        setResult(RESULT_OK, intent);

        // 종료
        DetailViewActivity.this.finish();
    }


    /**
     * 액티비티 연결
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Besides the finish and return flags, this code can also bring a new capture, which
            // is added using the same position rules as insertResult.
            case 1104:                                              // 결과 화면 연결

                // 검사
                if (resultCode == RESULT_OK) {

                    // A null data intent throws at the first getBooleanExtra and is swallowed, so
                    // nothing happens.
                    try {

                        // 결과화면 종료
                        boolean finishAction = data.getBooleanExtra("finish", false);

                        // 캡처 진입
                        boolean returnAction = data.getBooleanExtra("data", false);

                        // 로직 수행
                        if (finishAction) {

                            // 결과화면 종료
                            finishWithResult();
                        } else if (returnAction) {

                            // 캡처 화면 시작
                            finishWithData();
                        } else {

                            // 결과 데이터
                            CaptureModel result = data.getParcelableExtra("data1");
                            FeatureCode detectType = AppUtils.toDetectType(data.getIntExtra("data2", 0));

                            // 조건 검사
                            if (this.detectType == detectType) {

                                if (pagerAdapter == null) {

                                    // 결과화면 출력
                                    setResultList(new ArrayList<>(Arrays.asList(result)));
                                } else {
                                    int max = pagerAdapter.getItemCount() - 1;                                      // 맨마지막 인덱스
                                    int pos = -1;                                                                   // 삽입할 인덱스

                                    if (currentPage != 0 && currentPage < max) {
                                        pos = currentPage;
                                    } else {
                                        if (max != 0 && currentPage != max) {
                                            pos = 1;
                                        }
                                    }

                                    pagerAdapter.addItem(result, pos);

                                    if (currentPage != 0 && currentPage < max) {
                                        binding.viewPager.setCurrentItem(currentPage);
                                    } else {
                                        if (max == 0 || currentPage == max) {
                                            pos = pagerAdapter.getItemCount() - 1;
                                        } else {
                                            pos = 1;
                                        }
                                        binding.viewPager.setCurrentItem(pos);
                                    }
                                }
                            } else {

                                // 종료
                                showMessage(R.string.error_result);
                            }

                            // 로그
                            detectType.toString();
                            Objects.toString(result);
                        }
                    } catch (Exception e) {

                        // 로그
                        e.toString();
                    }
                }
                break;


            // 다른 화면에서 복귀
            case 1005:
            // These request codes carry only the finish and return flags; their results bring no
            // pages.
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

                // 검사
                if (resultCode == RESULT_OK) {

                    try {

                        // 결과화면 종료
                        boolean finishAction = data.getBooleanExtra("finish", false);

                        // 캡처 진입
                        boolean returnAction = data.getBooleanExtra("data", false);

                        // 로직 수행
                        if (finishAction) {

                            // 결과화면 종료
                            finishWithResult();
                        } else if (returnAction) {

                            // 캡처 화면 시작
                            finishWithData();
                        }
                    } catch (Exception e) {

                        // 로그
                        e.toString();
                    }
                }
                break;

            // Any other request code, and every result that is not RESULT_OK, is ignored.
            default:
                break;
        }
    }


    /**
     * 뒤로 가기
     */
    @Override
    public final void onBackPressed() {

        try {
            // The inherited back handling goes first, then the voice client's; the screen finishes
            // only when neither has handled the press.
            if (handleBackKey()) {

            } else if (getVoiceClient() == null || !getVoiceClient().handleBack()) {
                // Listening is stopped before finishing only when voice control was disabled.
                if (voiceDisabled && getVoiceClient() != null) {
                    getVoiceClient().stopListening();
                }

                Intent intent = new Intent();
                // RESULT_CANCELED with an empty intent carries neither flag, so the caller takes
                // no follow-up action.
                setResult(RESULT_CANCELED, intent);

                finish();
            }
        } catch (Exception e) {

            // 로그
            e.toString();
        }
    }


    /**
     * 라이프 사이클
     *
     * @param item
     * @return
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        try {
            switch (item.getItemId()) {

                //앱바 홈 버튼
                case android.R.id.home:
                    // The home button takes the same path as the back key; super still receives
                    // the item afterwards.
                    onBackPressed();
                    break;
            }
        } catch (Exception e) {

            // 로그
            e.toString();
        } finally {
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * 라이프 사이클
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {

            // The overlay is released first, then the voice listeners are removed, then speech
            // output and recognition are stopped.
            if (overlayController != null) {
                overlayController.release();
            }

            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().removeSpeechListener(speechListener);
                getVoiceClient().removeTtsListener(ttsListener);
                getVoiceClient().removeCommandListener(commandListener);

                // 음성 제어 중지
                getVoiceClient().stopTts();

                // 음성 인식 종료
                getVoiceClient().stopListening();

                // 스피킹 종료
                getVoiceClient().stopTts();
            }

            // UI 핸들러 종료
            uiHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {

            // 로그
            e.toString();
        }
    }


    /**
     * 라이프 사이클
     */
    @Override
    public final void onResume() {
        super.onResume();

        try {

            // 처리 상태 초기화
            busy = false;

            //퍼미션 체크
            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);

            //한국어 일때만 실행
            if (permissionCheck == PackageManager.PERMISSION_GRANTED && language.equals("ko")) {
                // 스피킹 초기 환경 설정
                setupPanelListeners();

                // 음성 인식 시작
                startListening();
            }
        } catch (Exception e) {

            // 로그
            e.toString();
        }
    }


    /**
     * 라이프 사이클
     */
    @Override
    public final void onPause() {
        super.onPause();

        try {

            // Removes the same listeners onResume registers and silences output and recognition
            // while in the background.
            if (getVoiceClient() != null) {
                getVoiceClient().removeStateListener(this);
                getVoiceClient().removeSpeechListener(speechListener);
                getVoiceClient().removeTtsListener(ttsListener);
                getVoiceClient().removeCommandListener(commandListener);

                // 음성 제어 중지
                getVoiceClient().stopTts();

                // 음성 인식 종료
                getVoiceClient().stopListening();
            }
        } catch (Exception e) {

            // 로그
            e.toString();
        }
    }


    /**
     * 키 이벤트 전달
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        try {
            switch (keyCode) {
                // Either volume key triggers a capture, but only while the capture button has
                // accessibility focus; super still receives the key.
                case KeyEvent.KEYCODE_VOLUME_UP:
                case KeyEvent.KEYCODE_VOLUME_DOWN:

                    // 이벤트 전달
                    if (binding.tvCapture.isAccessibilityFocused()) {

                        // 캡쳐
                        captureImage();
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception e) {

            // 로그
            e.getMessage();
        } finally {
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * 객체 생성
     */
    public final ClientContext.Provider dataProvider = new ClientContext.Provider() {
        // Builds the context the voice service sends with requests.
        @Override
        public String getData() {
            // The second field is the detection type's name, and the last is the app version.
            VoiceModel voice = new VoiceModel(c_2.b(46), String.valueOf(detectType), getAppVersion());
            // selected is true only when the screen holds more than one page.
            if (pagerAdapter != null && pagerAdapter.getItemCount() > 1) {
                voice.setSelected(true);
            }
            voice.toString();
            return ObjectDataEncoder.encode(voice);
        }

        // Every request is declined by returning false, so the service handles it itself.
        @Override
        public boolean handleRequest(String s, String s1, String s2) {
            String.format("s: %s, s1: %s, s2: %s", s, s1, s2);
            return false;
        }
    };

    /**
     * The result pages' tap and long tap (DetailViewAdapter); the clipboard listener reaches the
     * screen through outer.
     */
    public interface ItemClickHandler extends ItemClickListener2 {
    }

    public abstract static class MenuHandler implements ItemClickHandler {
        /**
         * The nested class is static, so this field is its only link to the activity. The
         * ClipboardCopyListener created inside the anonymous handler receives the handler and
         * reaches the screen through it.
         */
        public final DetailViewActivity outer;

        public MenuHandler(DetailViewActivity outer) {
            this.outer = outer;
        }
    }

    /**
     * Gives the pager accessibility focus and announces a selection before jumping to page 0. The
     * overlay's onShown uses it to bring the screen back to the first result.
     */
    public static void scrollToFirstPage(DetailViewActivity activity) {
        activity.binding.viewPager.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
        activity.binding.viewPager.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        activity.binding.viewPager.setCurrentItem(0);
    }

}
