/*
 * A name and value paired with an index, passable through an Android Parcel. All three fields
 * travel: the int first, then the two strings, and the Parcel constructor reads them back in that
 * order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedTextModel implements Parcelable {
    /**
     * Both constructors assign index, so this -1 initializer is always overwritten.
     */
    public int index = -1;
    public final String name;
    public final String value;

    public IndexedTextModel(int index, String name, String value) {
        this.index = index;
        this.name = name;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeString(name);
        dest.writeString(value);
    }

    public IndexedTextModel(Parcel inputParcel) {
        index = inputParcel.readInt();
        name = inputParcel.readString();
        value = inputParcel.readString();
    }

    public static final Parcelable.Creator<IndexedTextModel> CREATOR = new IndexedTextModelCreator();
}
