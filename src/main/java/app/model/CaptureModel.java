/*
 * Holds the text, face and caption strings plus a file path, id and uri for one capture, and can
 * be passed through an Android Parcel. Only the four strings travel through the parcel, written
 * and read in the same order. The id and uri are not written, so a rebuilt instance has id 0 and
 * uri null.
 */
package app.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CaptureModel implements Parcelable {
    public String text, face, caption, filePath;
    public long id;
    public Uri uri;

    public CaptureModel() { }

    public CaptureModel(String text, String face, String caption, String filePath) {
        this.text = text;
        this.face = face;
        this.caption = caption;
        this.filePath = filePath;
    }

    /**
     * The three strings start empty rather than null; filePath stays null.
     */
    public CaptureModel(long id, Uri uri) {
        this.id = id;
        this.uri = uri;
        this.text = "";
        this.face = "";
        this.caption = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor below, since a Parcel carries no field
        // names; id and uri are left out.
        dest.writeString(text);
        dest.writeString(face);
        dest.writeString(caption);
        dest.writeString(filePath);
    }

    public CaptureModel(Parcel inputParcel) {
        text = inputParcel.readString();
        face = inputParcel.readString();
        caption = inputParcel.readString();
        filePath = inputParcel.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CaptureModel> CREATOR = new CaptureModelCreator();

    @Override
    public String toString() {
        return "CaptureModel{" +
                "text='" + text + '\'' +
                ", face='" + face + '\'' +
                ", caption='" + caption + '\'' +
                ", file=" + null +
                ", uri=" + uri +
                ", id=" + id +
                ", filePath='" + filePath + '\'' +
                '}';
    }
}
