/*
 * Parcelable creator for QnaData: it rebuilds an instance through QnaData's Parcel constructor and
 * allocates typed arrays of the size asked for.
 */
package tuat.kr.sullivan.data.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class QnaCreator
        implements Parcelable.Creator<QnaData>
{
    @Override
    public final QnaData createFromParcel(Parcel in)
    {
        return new QnaData(in);
    }

    @Override
    public final QnaData[] newArray(int size)
    {
        // Every slot of the new array starts as null.
        return new QnaData[size];
    }
}
