/*
 * A Parcelable.Creator for ResultView: createFromParcel calls ResultView's Parcel constructor, and
 * newArray allocates a ResultView array of the requested size.
 */
package textclassifier.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates ResultView objects from parcels. */
public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new ResultView(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultView[size];
    }
}
