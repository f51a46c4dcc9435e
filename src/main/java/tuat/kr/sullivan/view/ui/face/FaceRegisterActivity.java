/*
 * Lets the user pick photos for a person in a face group and uploads them for training. onCreate
 * binds the list layout, registers this activity as the presenter's view and requests the group's
 * persons, which arrive in onPersonsLoaded and fill the list. The add menu item opens a name
 * dialog. openImagePicker starts a multi-select image pick under request code 4001, and
 * onActivityResult turns the picks into resized, upright JPEG temp files sent as one multipart
 * form through trainGroup. isAddEnabled is cleared while an upload runs; it is restored, and
 * tempFiles deleted, in onSuccess, in onError or in the failure branch.
 */
package tuat.kr.sullivan.view.ui.face;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.FaceNameAdapter;
import app.ui.BaseActivity;
import app.databinding.ListScreenBindingBase;
import app.face.DismissDialogListener;
import app.face.FaceGroupPresenter;
import app.face.FaceGroupView;
import app.face.FaceNameDialogListener;
import app.face.FaceRegisterCallbacks;
import app.face.FaceRegisterColorUpdater;
import app.face.FaceRegisterProgressUpdater;
import app.feature.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.ResultPersonData;

public class FaceRegisterActivity extends BaseActivity implements FaceGroupView {
    public static final int INITIAL_STATE = 0;
    public FaceNameAdapter adapter;
    public ListScreenBindingBase binding;
    /**
     * True when no upload is running. It sets whether the add menu item is enabled, and its
     * inverse sets whether progress is shown.
     */
    public boolean isAddEnabled = true;
    public FaceGroupPresenter presenter;
    /**
     * Person whose name and ids go into the upload form. It is read in onActivityResult but never
     * assigned in this class, so it must be set before a pick result arrives; otherwise building
     * the form throws and the failure branch runs.
     */
    public ResultPersonData person;
    /**
     * JPEG files written for the current upload. Null when none are pending; deleteTempFiles
     * empties it and resets it to null.
     */
    public ArrayList<File> tempFiles = null;

    @Override
    public final ViewModel getViewModel() {
        return this.presenter;
    }

    @Override
    public final String getScreenName() {
        return "FaceRegisterActivity";
    }

    @Override
    public final int getMenuResId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_face_register;
    }

    @Override
    public final void showLoading(boolean isLoading) {
    }

    @Override
    public final void showMessage(String title, String message) {
    }

    @Override
    public final void showToast(String message) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ListScreenBindingBase) this.dataBinding;
        this.presenter.setView(this);
        setSupportActionBar(this.binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        getSupportActionBar().setTitle(R.string.text_menu_face_register);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.recyclerView.setHasFixedSize(false);
        // The list stays hidden and the message stays shown until onPersonsLoaded decides from the
        // result.
        this.binding.recyclerView.setVisibility(View.GONE);
        this.binding.tvMessage.setVisibility(View.VISIBLE);
        this.presenter.loadGroupPersons(this.presenter.isKorean());
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps repeated invalidateOptionsMenu calls from stacking duplicate items.
        menu.clear();
        getMenuInflater().inflate(R.menu.m_face_register, menu);
        menu.findItem(R.id.action_add).setEnabled(this.isAddEnabled);
        // Posted to the toolbar's message queue, so it runs after this method returns, with the
        // same enabled flag.
        this.binding.toolbar.post(new FaceRegisterColorUpdater(this, this.isAddEnabled));
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_add:
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.d_edittext, null);
                EditText etInput = (EditText) dialogView.findViewById(R.id.etInput);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.dialogAlertTheme);
                alertDialog.setTitle(R.string.text_menu_face_register_name);
                // The OK listener gets the EditText itself, so the typed name is read when OK is
                // pressed, not now.
                alertDialog.setView(dialogView).setPositiveButton(android.R.string.ok, new FaceNameDialogListener(this, etInput)).setNegativeButton(android.R.string.cancel, new DismissDialogListener()).show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4001 must match the request code in openImagePicker.
        if (resultCode == RESULT_OK && requestCode == 4001) {
            // A multi-select pick returns ClipData. A single pick leaves it null and the URI comes
            // from getData, so both paths end in one URI list.
            final ClipData clipData = data.getClipData();
            final ArrayList<Uri> imageUriList = new ArrayList<>();
            if (clipData == null) {
                Uri clipUri = data.getData();
                imageUriList.add(clipUri);
            } else {
                for (int ii = 0; ii < clipData.getItemCount(); ii++) {
                    ClipData.Item item = clipData.getItemAt(ii);
                    Uri uri = item.getUri();
                    imageUriList.add(uri);
                }
            }
            // At least three images are required. For example, picking two shows the
            // photo-required message and sends nothing.
            if (imageUriList.size() < 3) {
                showMessage(R.string.text_menu_face_register_photo_require);
                return;
            }
            if (imageUriList.size() < 1) {
                showMessage(R.string.text_menu_face_register_photo_empty);
                return;
            }
            try {
                // Disables add and shows progress before the slow decode and upload work starts.
                this.isAddEnabled = false;
                invalidateOptionsMenu();
                boolean progressVisible = !this.isAddEnabled;
                runOnUiThread(new FaceRegisterProgressUpdater(this, progressVisible));
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // Text fields identify the device, the person and the language alongside the image
                // parts.
                builder.addFormDataPart("uuid", this.presenter.preferences.getAppUnique());
                builder.addFormDataPart("name", this.person.getName());
                builder.addFormDataPart("personGroupId", this.person.getPersonGroupId());
                builder.addFormDataPart("personId", this.person.getPersonId());
                builder.addFormDataPart("lang", this.presenter.preferences.getLanguage2());
                this.tempFiles = new ArrayList<>();
                for (int i = 0; i < imageUriList.size(); i++) {
                    try {
                        Uri imgUri = imageUriList.get(i);
                        String filePath = AppUtils.getFilePathFromUri(this, imgUri);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        // This first pass with inJustDecodeBounds reads only the dimensions,
                        // without allocating pixels.
                        BitmapFactory.decodeFile(filePath, options);
                        int srcWidth = options.outWidth;
                        int srcHeight = options.outHeight;
                        options.inJustDecodeBounds = false;
                        options.inPurgeable = true;
                        // downscale the longer side to roughly 1000 px
                        if (srcHeight <= srcWidth || srcHeight <= 1000) {
                            // Integer division gives the sample size. A 4000x3000 landscape gives
                            // 4, a 2500x2500 square gives 2 through the width branch, and a 1999
                            // side gives 1, which means no scaling. Portrait images take the
                            // height branch below, and images with the longer side at most 1000
                            // leave inSampleSize unset.
                            if ((srcWidth <= srcHeight && srcWidth != srcHeight) || srcWidth <= 1000) {
                            } else {
                                options.inSampleSize = srcWidth / 1000;
                            }
                        } else {
                            options.inSampleSize = srcHeight / 1000;
                        }
                        // BitmapFactory rounds the sample size down to a power of two, so a
                        // computed 3 acts like 2.
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
                        androidx.exifinterface.media.ExifInterface jpgExif = new androidx.exifinterface.media.ExifInterface(new File(filePath).getPath());
                        int orientation = jpgExif.getAttributeInt("Orientation", 1);
                        // EXIF orientations 6, 3 and 8 map to rotations of 90, 180 and 270
                        // degrees. Any other value, including the default 1, leaves the image
                        // unrotated.
                        int rotationAngle = orientation == 6 ? 90 : orientation == 3 ? 180 : orientation == 8 ? 270 : 0;
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotationAngle);
                        // Builds a new bitmap with the rotation applied, so the pixels themselves
                        // are upright in the saved JPEG.
                        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        // The filename is the current time to the millisecond plus .jpg.
                        String sdf = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss.SSS").format(new Date());
                        String filename = String.format("%s.jpg", sdf);
                        // MODE_PRIVATE writes into the app's files directory.
                        FileOutputStream fos = openFileOutput(filename, MODE_PRIVATE);
                        // Compressed at maximum JPEG quality. The stream is flushed and closed
                        // before the file is read back for the request body.
                        rotated.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();
                        // Rebuilds the path under getFilesDir, the same directory openFileOutput
                        // wrote to.
                        String tempFile = new File(getFilesDir(), filename).getPath();
                        File newFile = new File(tempFile);
                        MediaType mediaJpg = MediaType.get("image/jpeg");
                        RequestBody requestBody = RequestBody.create(newFile, mediaJpg);
                        // Each image becomes a form part whose field name and filename are both
                        // the generated file name.
                        builder.addFormDataPart(newFile.getName(), newFile.getName(), requestBody);
                        // Recorded so deleteTempFiles can remove it once the upload finishes or
                        // fails.
                        this.tempFiles.add(newFile);
                    } catch (Exception e) {
                        throw e;
                    }
                }
                // Sent only once every picked image has been added.
                this.presenter.trainGroup(this.presenter.isKorean(), builder.build());
            } catch (Exception e) {
                e.toString();
                // Any failure in reading, decoding, writing or building the form lands here. The
                // error message shows, temp files are removed, and add is re-enabled with progress
                // hidden.
                showMessage(R.string.error_result);
                deleteTempFiles();
                this.isAddEnabled = true;
                invalidateOptionsMenu();
                boolean progressVisible = !this.isAddEnabled;
                runOnUiThread(new FaceRegisterProgressUpdater(this, progressVisible));
            }
        }
    }

    @Override
    public final void onPersonsLoaded(final List<ResultPersonData> list) {
        // A null or empty list counts as failure: the list is hidden and the message shown. An
        // empty non-null list still gets an adapter.
        boolean isSucceed = list != null && list.size() > 0;
        int messageVisibility = View.GONE;
        this.binding.recyclerView.setVisibility(isSucceed ? View.VISIBLE : View.GONE);
        ListScreenBindingBase listScreenBindingBase = this.binding;
        if (!isSucceed) {
            messageVisibility = View.VISIBLE;
        }
        listScreenBindingBase.tvMessage.setVisibility(messageVisibility);
        if (list != null) {
            this.adapter = new FaceNameAdapter(list, new FaceRegisterCallbacks(this));
            this.binding.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public final void onSuccess(String personGroupId) {
        // Shows the group id string the presenter reports, then restores the add button and
        // removes the temp files.
        showMessage(personGroupId);
        this.isAddEnabled = true;
        invalidateOptionsMenu();
        boolean progressVisible = !this.isAddEnabled;
        runOnUiThread(new FaceRegisterProgressUpdater(this, progressVisible));
        deleteTempFiles();
    }

    @Override
    public final void onError(String result) {
        this.isAddEnabled = true;
        invalidateOptionsMenu();
        boolean progressVisible = !this.isAddEnabled;
        runOnUiThread(new FaceRegisterProgressUpdater(this, progressVisible));
        // On error the returned string is stored as the person group id, and the persons list is
        // reloaded with it.
        this.presenter.preferences.setPersonGroupId(result);
        this.presenter.loadGroupPersons(this.presenter.isKorean());
        deleteTempFiles();
    }

    public final void openImagePicker() {
        Intent addIntent = new Intent("android.intent.action.OPEN_DOCUMENT");
        addIntent.addCategory("android.intent.category.OPENABLE");
        // ALLOW_MULTIPLE lets the user choose several images, which onActivityResult then reads
        // from ClipData.
        addIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        addIntent.setType("image/*");
        // Request code 4001 routes the result back to onActivityResult.
        startActivityIfNeeded(addIntent, 4001);
    }

    public final void deleteTempFiles() {
        try {
            if (this.tempFiles != null) {
                Iterator<File> iterator = this.tempFiles.iterator();
                while (iterator.hasNext()) {
                    File file = iterator.next();
                    // Only files that still exist are deleted. The list is then cleared and set to
                    // null, so a second call does nothing.
                    if (file.exists()) {
                        file.delete();
                    }
                }
                this.tempFiles.clear();
                this.tempFiles = null;
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
