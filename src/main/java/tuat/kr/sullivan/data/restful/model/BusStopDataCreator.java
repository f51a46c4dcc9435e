/*
 * Rebuilds BusStopData objects and arrays from a Parcel for Android, leaving the field reading to
 * BusStopData's Parcel constructor.
 */
package tuat.kr.sullivan.data.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BusStopDataCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new BusStopData(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new BusStopData[size];
    }
}
