/*
 * Completion listener for two flows picked by mode. In mode 3 it checks entity-extraction
 * annotations and either shows an error or opens the SolroRia screen with the image Uri. Otherwise
 * it submits board text: a new post re-encodes the pending image into private storage and calls
 * uploadPost, while an edit sends JSON through the presenter's api.putProfile. Outcomes reach the
 * user through the activity's showMessage and showProgress or through the presenter's callback.
 */
package app.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api2.StatusCallback2;
import app.feature.AppUtils;
import app.model.PostQNAModel;
import exif.ExifEditor;
import com.google.mlkit.nl.entityextraction.Entity;
import com.google.mlkit.nl.entityextraction.EntityAnnotation;
import app.text.StringFormatter;
import solroria.SolroRiaBoardPresenter;
import solroria.UploadResultCallback;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;

/**
 * Mode 3 expects a MainActivity and a Uri; any other mode expects a SolroRiaCreateActivity and the
 * post text.
 */
public final class SolroRiaResultHandler
        implements OnCompleteListener {

    /**
     * Only 3 is tested; every other value takes the posting branch.
     */
    public final int mode;
    public final Object target;
    public final Object payload;

    public SolroRiaResultHandler(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 3:
                MainActivity activity = (MainActivity) target;
                Uri uri = (Uri) payload;

                boolean containsCard = false;
                boolean containsAddress = false;

                try {
                    // getResult throws if the extraction task failed, which lands in the catch
                    // below and shows the generic error.
                    List<EntityAnnotation> matchList = (List<EntityAnnotation>) task.getResult();
                    // An empty list leaves both flags false, so the image is accepted.
                    if (matchList.size() > 0) {
                        for (EntityAnnotation textMatch : matchList) {
                            List<Entity> ruleList = textMatch.getEntities();
                            int startIndex = textMatch.getStart();
                            int endIndex = textMatch.getEnd();
                            String substring = textMatch.getAnnotatedText();
                            // 유형 1: 주소, 유형 7: 신용카드 번호
                            for (Entity matchRule : ruleList) {
                                int type = matchRule.getType();
                                // Types other than 1 and 7 are skipped. Flags only ever turn on,
                                // so one match in any annotation decides the outcome.
                                if (type != 1) {
                                    if (type != 7) {
                                        continue;
                                    } else {
                                        containsCard = true;
                                    }
                                } else {
                                    containsAddress = true;
                                }
                            }
                        }
                    }

                    Integer errorResId;
                    // The address check comes first, so an image containing both shows only the
                    // address error.
                    if (containsAddress) {
                        errorResId = R.string.error_attach_image_contain_address;
                    } else if (containsCard) {
                        errorResId = R.string.error_attach_image_contain_credit_card_number;
                    } else {
                        errorResId = null;
                    }

                    if (errorResId != null) {
                        activity.showMessage(errorResId);
                    } else {
                        Intent intent = new Intent(activity, SolroRiaActivity.class);
                        intent.putExtra("data2", uri);
                        // Request code 9018 identifies this launch when a result comes back;
                        // startActivityIfNeeded does not launch if the current activity would
                        // itself handle the intent.
                        activity.startActivityIfNeeded(intent, 9018);
                    }
                } catch (Exception e) {
                    e.toString();
                    // Any failure while reading annotations or opening the screen ends in the
                    // generic error message.
                    activity.showMessage(R.string.error_result);
                }
                break;

            default:
                SolroRiaCreateActivity createActivity = (SolroRiaCreateActivity) target;
                String text = (String) payload;
                // This value is used only in the edit branch, where it becomes PostQNAModel's
                // second argument.
                String userToken = createActivity.presenter.getLanguage();

                // A null editData means a new post; otherwise only the text of the existing
                // post is sent again.
                if (createActivity.editData == null) {
                    // 신규 작성: 기기에서 업로드 대기 중인 이미지로부터 임시 파일을 만들고 업로드한다.
                    Uri imageUri = SolroRiaCreateActivity.pendingImageUri;
                    try {
                        // Only the catch below turns the progress off; the success path leaves it
                        // on after uploadPost returns.
                        createActivity.showProgress(true);

                        String filepath = AppUtils.getFilePathFromUri(createActivity, imageUri);
                        // kk is Android DateFormat's 1-24 hour field; two posts in the same second
                        // get the same name, and MODE_PRIVATE makes the later write replace the
                        // earlier file.
                        String filename = DateFormat.format("yyyy-MM-dd_kk.mm.ss.jpg",
                                System.currentTimeMillis()).toString();

                        // 전송용 비트맵을 생성한다.
                        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                        // The first pass reads only the header to get the pixel size without
                        // allocating a bitmap.
                        bitmapOptions.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(filepath, bitmapOptions);
                        int imageWidth = bitmapOptions.outWidth;
                        int imageHeight = bitmapOptions.outHeight;

                        bitmapOptions.inJustDecodeBounds = false;
                        bitmapOptions.inPurgeable = true;
                        // Integer division: a 4000x3000 image gives min(4, 3) = 3, which the
                        // decoder rounds down to 2, giving 2000x1500; anything under 1000 on a
                        // side gives 0, which decodes at full size.
                        bitmapOptions.inSampleSize = Math.min(imageWidth / 1000, imageHeight / 1000);
                        Bitmap tempBitmap = BitmapFactory.decodeFile(filepath, bitmapOptions);

                        // 회전 처리된 비트맵을 생성한다.
                        File file = new File(filepath);
                        ExifEditor exif = new ExifEditor(file.getPath());
                        // EXIF orientations 6, 3 and 8 map to 90, 180 and 270 degrees; a missing
                        // tag defaults to 1, and any other value, mirrored ones included, leaves
                        // the pixels unrotated.
                        int orientation = exif.getAttributeInt("Orientation", 1);
                        int angle = 0;
                        if (orientation == 6) {
                            angle = 90;
                        } else if (orientation == 3) {
                            angle = 180;
                        } else if (orientation == 8) {
                            angle = 270;
                        }
                        Matrix matrix = new Matrix();
                        matrix.postRotate(angle);
                        Bitmap rotatedImage = Bitmap.createBitmap(tempBitmap, 0, 0, tempBitmap.getWidth(),
                                tempBitmap.getHeight(), matrix, true);

                        // 내부 파일 저장소에 새로운 비트맵을 저장한다.
                        FileOutputStream outputStream = createActivity.openFileOutput(filename, Context.MODE_PRIVATE);
                        try {
                            // The rotation is baked into the pixels, so the saved JPEG looks
                            // upright without relying on an orientation tag; quality 100 keeps
                            // compression loss to a minimum.
                            rotatedImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                        } finally {
                            // The stream is closed even if compress or flush throws, and that
                            // exception then reaches the outer catch.
                            outputStream.close();
                        }

                        String uploadFilePath = "data/data/tuat.kr.sullivan/files/" + filename;
                        // getFileStreamPath resolves the same name in the app's private files
                        // directory, so uploadFile points at the JPEG just written.
                        createActivity.uploadFile = createActivity.getFileStreamPath(filename);
                        createActivity.uploadPost(text);
                    } catch (Exception e) {
                        createActivity.showProgress(false);
                        e.toString();
                        createActivity.showMessage(createActivity.getString(R.string.error_result));
                    }
                } else {
                    // 편집 모드: 텍스트만 수정하여 다시 등록한다.
                    createActivity.editData.setContents(text);
                    // Carries the edit's id, the presenter's language value, two empty strings,
                    // the new text and the stored language contents.
                    PostQNAModel qnaModel = new PostQNAModel(createActivity.editData.getId(), userToken,
                            "", "", text, createActivity.editData.getLangContents());
                    // langContents replaces the stored language contents only when it is
                    // non-empty.
                    if (!TextUtils.isEmpty(createActivity.langContents)) {
                        qnaModel.setLangContents(createActivity.langContents);
                    }
                    String postJson = new Gson().toJson(qnaModel);
                    SolroRiaBoardPresenter viewModel = createActivity.presenter;
                    MediaType contentType = MediaType.get("application/json; charset=utf-8");
                    RequestBody requestBody = RequestBody.create(postJson, contentType);
                    StringBuilder builder = SessionStates.newStringBuilder();
                    String url = StringFormatter.format("%s", new Object[]{"https://board.example"}, builder,
                            "/api/v1/board/solroria");
                    UploadResultCallback callback = new UploadResultCallback(viewModel);
                    // The request is queued asynchronously and its response goes to
                    // UploadResultCallback through StatusCallback2, so onComplete returns before
                    // the edit is saved.
                    viewModel.api.putProfile(url, requestBody).enqueue(new StatusCallback2(viewModel.context, callback));
                }
                break;
        }
    }
}
