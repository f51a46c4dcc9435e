/*
 * Rebuilds CaptureModel objects from a Parcel through the model's Parcel constructor, and
 * allocates typed arrays of them for Android's Parcelable machinery.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CaptureModelCreator implements Parcelable.Creator<CaptureModel> {
    @Override
    public CaptureModel createFromParcel(Parcel inputParcel) {
        return new CaptureModel(inputParcel);
    }

    @Override
    public CaptureModel[] newArray(int size) {
        return new CaptureModel[size];
    }
}
