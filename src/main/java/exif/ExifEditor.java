package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/**
 * A JPEG's EXIF tags (androidx ExifInterface) under the name the result screen and the capture
 * use: read and set tags, then save them into the file.
 */
public final class ExifEditor extends ExifInterface {
    public ExifEditor(String path) throws IOException {
        super(path);
    }

    public void save() throws IOException {
        saveAttributes();
    }
}
