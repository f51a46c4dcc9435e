package tuat.kr.sullivan.data.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds SolroRiaData through its Parcel constructor. Arrays from newArray start filled with
 * null.
 */
public final class SolroRiaDataCreator implements Parcelable.Creator<SolroRiaData> {
    @Override
    public SolroRiaData createFromParcel(Parcel source) {
        return new SolroRiaData(source);
    }

    @Override
    public SolroRiaData[] newArray(int size) {
        return new SolroRiaData[size];
    }
}
