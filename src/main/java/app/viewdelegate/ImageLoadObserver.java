/*
 * Reacts to a string value in one of two ways chosen by kind. With kind 0, the string names a raw
 * sound resource that is resolved on a CameraFragment, with R.raw.beautiful as the fallback. Any
 * other kind treats the string as the location of a MainActivity's avatar image. An empty value
 * falls back to the stored image uri, or to the launcher icon when none is stored. The image is
 * then loaded with Glide into avatarImage13 at 256x256. Exceptions are caught at several levels,
 * so a bad value never escapes onChanged.
 */
package app.viewdelegate;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.InputStream;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.main.MainActivity;

public final class ImageLoadObserver implements Observer {
    public final Object target;

    public ImageLoadObserver(Object target, int flag) {
        this.kind = flag;
        this.target = target;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0:
                CameraFragment photoFragment = (CameraFragment) target;
                String fileName = (String) data;
                try {
                    // getIdentifier returns 0 rather than throwing for an unknown name, so the
                    // fallback below applies only when the call itself throws.
                    photoFragment.soundResId = photoFragment.getResources()
                            .getIdentifier(fileName, "raw", photoFragment.activity.getPackageName());
                } catch (Exception e) {
                    e.toString();
                    photoFragment.soundResId = R.raw.beautiful;
                }
                break;
            default:
                MainActivity mainActivity = (MainActivity) target;
                String path = (String) data;
                try {
                    // Without a path, fall back to the stored image uri
                    if (TextUtils.isEmpty(path)) {
                        Uri storedUri = mainActivity.getImageState().uri;
                        if (storedUri == null) {
                            mainActivity.binding.avatarImage13.setImageResource(R.mipmap.ic_launcher_round);
                            // Returning leaves the icon shown and skips the Glide load entirely.
                            return;
                        }
                        path = storedUri.toString();
                        // Writing the resolved uri back means later readers of imagePath see the
                        // stored image instead of an empty value.
                        mainActivity.viewModel.imagePath.setValue(path);
                    }
                    try {
                        if ((Object) path instanceof File) {
                            RequestManager manager = Glide.with(mainActivity);
                            File file = (File) (Object) path;
                            manager.load(file).placeholder(R.mipmap.ic_launcher_round)
                                    .error(R.mipmap.ic_launcher_round).apply(new RequestOptions().override(256, 256))
                                    .into(mainActivity.binding.avatarImage13);
                        } else if (path instanceof String) {
                            Uri uri = Uri.parse(path);
                            // try-with-resources closes the stream even when ExifInterface fails
                            // to parse it.
                            try (InputStream stream = mainActivity.getContentResolver().openInputStream(uri)) {
                                ExifInterface exif = new ExifInterface(stream);
                                exif.getAttributeInt("Orientation", 1);
                            } catch (Exception e) {
                                e.toString();
                            } finally {
                                // Running the load in finally shows the image whether or not the
                                // uri could be opened or its EXIF data read. Meanwhile the
                                // placeholder covers loading, the error image covers a failed
                                // load, and override scales the result to 256x256.
                                Glide.with(mainActivity).load(uri).placeholder(R.mipmap.ic_launcher_round)
                                        .error(R.mipmap.ic_launcher_round).apply(new RequestOptions().override(256, 256))
                                        .into(mainActivity.binding.avatarImage13);
                            }
                        }
                    } catch (Exception e) {
                        e.toString();
                    }
                } catch (Exception e) {
                    e.toString();
                }
                break;

        }
    }
    public final int kind;
}
