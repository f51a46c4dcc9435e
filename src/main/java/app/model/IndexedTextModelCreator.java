/*
 * Creator that Android calls to rebuild IndexedTextModel instances from a Parcel, through the
 * model's Parcel constructor, and to allocate arrays of them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedTextModelCreator implements Parcelable.Creator<IndexedTextModel> {
    @Override
    public IndexedTextModel createFromParcel(Parcel inputParcel) {
        return new IndexedTextModel(inputParcel);
    }

    @Override
    public IndexedTextModel[] newArray(int size) {
        return new IndexedTextModel[size];
    }
}
