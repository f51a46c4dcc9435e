/*
 * Builds AnnouncementData objects and arrays when Android reads them back from a Parcel, leaving
 * the field reading to the Parcel constructor.
 */
package tuat.kr.sullivan.data.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AnnouncementDataCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new AnnouncementData(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new AnnouncementData[size];
    }
}
