/*
 * Carries one food product record that Gson parses from JSON and that passes between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move the eleven fields in
 * one fixed order, and the static CREATOR hands a Parcel back to that constructor.
 * getNonEmptyFields gathers three of the text fields into a list, and getPrdName returns the plain
 * name.
 */
package tuat.kr.sullivan.data.restful.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class FoodData implements Parcelable
{
    @SerializedName("id") private int id;
    @SerializedName("type") private String type;
    @SerializedName("prdName_ko") private String prdNameKo;
    @SerializedName("prdName_en") private String prdNameEn;
    @SerializedName("prdName") private String prdName;
    @SerializedName("companies") private String companies;
    @SerializedName("brands") private String brands;
    @SerializedName("countries") private String countries;
    @SerializedName("prdComp") private String prdComp;
    @SerializedName("originVolume") private String originVolume;
    @SerializedName("prdPacTyp") private String prdPackType;

    /**
     * Reads in the same order writeToParcel writes: one int, then ten strings. Changing a field on
     * one side only shifts every later read onto the wrong value.
     */
    public FoodData(Parcel in) {
        id = in.readInt();
        type = in.readString();
        prdNameKo = in.readString();
        prdNameEn = in.readString();
        prdName = in.readString();
        companies = in.readString();
        brands = in.readString();
        countries = in.readString();
        prdComp = in.readString();
        originVolume = in.readString();
        prdPackType = in.readString();
    }

    /**
     * Collects brands, originVolume and prdPackType in that order, skipping any that
     * TextUtils.isEmpty reports as null or zero-length. For example, brands null, originVolume
     * "500 ml" and prdPackType "can" give ["500 ml", "can"]. Whitespace-only strings pass the
     * check and are kept. The list carries no field labels, so an index does not always mean the
     * same field.
     */
    public ArrayList<String> getNonEmptyFields() {
        ArrayList<String> data = new ArrayList<>();
        if(!TextUtils.isEmpty(brands))
            data.add(brands);
        if(!TextUtils.isEmpty(originVolume))
            data.add(originVolume);
        if(!TextUtils.isEmpty(prdPackType))
            data.add(prdPackType);
        return data;
    }

    public String getPrdName() { return prdName; }

    @Override
    public String toString() {
        return "FoodData{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", prdNameKo='" + prdNameKo + '\'' +
                ", prdNameEn='" + prdNameEn + '\'' +
                ", prdName='" + prdName + '\'' +
                ", companies='" + companies + '\'' +
                ", brands='" + brands + '\'' +
                ", countries='" + countries + '\'' +
                ", prdComp='" + prdComp + '\'' +
                ", originVolume='" + originVolume + '\'' +
                ", prdPackType='" + prdPackType + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeString(prdNameKo);
        dest.writeString(prdNameEn);
        dest.writeString(prdName);
        dest.writeString(companies);
        dest.writeString(brands);
        dest.writeString(countries);
        dest.writeString(prdComp);
        dest.writeString(originVolume);
        dest.writeString(prdPackType);
    }

    /**
     * Android finds this public static field by its name when rebuilding FoodData from a Parcel,
     * so its name and modifiers must stay.
     */
    public static final Creator<FoodData> CREATOR =
            new FoodDataCreator();
}
