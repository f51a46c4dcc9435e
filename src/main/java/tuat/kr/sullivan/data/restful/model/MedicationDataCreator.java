/*
 * Rebuilds MedicationData through its Parcel constructor and creates typed arrays for Parcel
 * reads. The slots returned by newArray start as null.
 */
package tuat.kr.sullivan.data.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class MedicationDataCreator implements Parcelable.Creator<MedicationData> {
    @Override
    public MedicationData createFromParcel(Parcel in) {
        return new MedicationData(in);
    }

    @Override
    public MedicationData[] newArray(int size) {
        return new MedicationData[size];
    }
}
