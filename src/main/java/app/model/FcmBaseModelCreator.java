/*
 * Rebuilds FcmBaseModel objects from a Parcel through the model's Parcel constructor, and
 * allocates typed arrays of them for Android.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FcmBaseModelCreator implements Parcelable.Creator<FcmBaseModel> {
    @Override
    public FcmBaseModel createFromParcel(Parcel inputParcel) {
        return new FcmBaseModel(inputParcel);
    }

    @Override
    public FcmBaseModel[] newArray(int size) {
        return new FcmBaseModel[size];
    }
}
