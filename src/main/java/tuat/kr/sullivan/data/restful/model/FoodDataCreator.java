/*
 * Rebuilds FoodData through its Parcel constructor and makes typed arrays whose slots start as
 * null.
 */
package tuat.kr.sullivan.data.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FoodDataCreator implements Parcelable.Creator<FoodData> {
    @Override
    public FoodData createFromParcel(Parcel in) {
        return new FoodData(in);
    }

    @Override
    public FoodData[] newArray(int size) {
        return new FoodData[size];
    }
}
