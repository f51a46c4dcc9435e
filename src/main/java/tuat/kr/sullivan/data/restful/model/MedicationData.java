/*
 * Carries one medicine record that Gson parses from upper-case JSON keys and that passes between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor move the id and
 * thirteen strings in one fixed order, and CREATOR routes unparceling back to that constructor.
 * getItemName returns the name, and getNonEmptyFields collects nine of the other text fields.
 */
package tuat.kr.sullivan.data.restful.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class MedicationData implements Parcelable
{
    @SerializedName("id") private int id;
    /**
     * Left out of getNonEmptyFields and read only through getItemName.
     */
    @SerializedName("ITEM_NAME") private String itemName;
    @SerializedName("ENTP_NAME") private String entpName;
    @SerializedName("MATERIAL_NAME") private String materialName;
    @SerializedName("STORAGE_METHOD") private String storageMethod;
    @SerializedName("VALID_TERM") private String validTerm;
    @SerializedName("MAKE_MATERIAL_FLAG") private String makeMaterialFlag;
    @SerializedName("NEWDRUG_CLASS_NAME") private String newDrugClassName;
    @SerializedName("INDUTY_TYPE") private String indutyType;
    @SerializedName("TOTAL_CONTENT") private String totalContent;
    @SerializedName("EE_DOC_DATA") private String eeDocData;
    @SerializedName("UD_DOC_DATA") private String udDocData;
    @SerializedName("NB_DOC_DATA") private String nbDocData;
    @SerializedName("PN_DOC_DATA") private String pnDocData;

    /**
     * Must read exactly the sequence writeToParcel writes: one int, then the thirteen strings from
     * itemName to pnDocData. A field added on only one side shifts every later value onto the
     * wrong field.
     */
    public MedicationData(Parcel in) {
        id = in.readInt();
        itemName = in.readString();
        entpName = in.readString();
        materialName = in.readString();
        storageMethod = in.readString();
        validTerm = in.readString();
        makeMaterialFlag = in.readString();
        newDrugClassName = in.readString();
        indutyType = in.readString();
        totalContent = in.readString();
        eeDocData = in.readString();
        udDocData = in.readString();
        nbDocData = in.readString();
        pnDocData = in.readString();
    }

    /**
     * Adds, in this fixed order, each of entpName, materialName, storageMethod, validTerm,
     * totalContent and the four DocData strings that is neither null nor zero-length. itemName,
     * makeMaterialFlag, newDrugClassName and indutyType are never included. With only validTerm
     * and pnDocData set, the list has two items and validTerm sits at index 0, so positions depend
     * on which fields are empty. Whitespace-only values count as non-empty.
     */
    public ArrayList<String> getNonEmptyFields() {
        ArrayList<String> data = new ArrayList<>();
        if(!TextUtils.isEmpty(entpName))
            data.add(entpName);
        if(!TextUtils.isEmpty(materialName))
            data.add(materialName);
        if(!TextUtils.isEmpty(storageMethod))
            data.add(storageMethod);
        if(!TextUtils.isEmpty(validTerm))
            data.add(validTerm);
        if(!TextUtils.isEmpty(totalContent))
            data.add(totalContent);
        if(!TextUtils.isEmpty(eeDocData))
            data.add(eeDocData);
        if(!TextUtils.isEmpty(udDocData))
            data.add(udDocData);
        if(!TextUtils.isEmpty(nbDocData))
            data.add(nbDocData);
        if(!TextUtils.isEmpty(pnDocData))
            data.add(pnDocData);
        return data;
    }

    public String getItemName() {
        return itemName;
    }

    @Override
    public String toString() {
        return "MedicationData{" +
                "id=" + id +
                ", itemName='" + itemName + '\'' +
                ", entpName='" + entpName + '\'' +
                ", materialName='" + materialName + '\'' +
                ", storageMethod='" + storageMethod + '\'' +
                ", validTerm='" + validTerm + '\'' +
                ", makeMaterialFlag='" + makeMaterialFlag + '\'' +
                ", newDrugClassName='" + newDrugClassName + '\'' +
                ", indutyType='" + indutyType + '\'' +
                ", totalContent='" + totalContent + '\'' +
                ", eeDocData='" + eeDocData + '\'' +
                ", udDocData='" + udDocData + '\'' +
                ", nbDocData='" + nbDocData + '\'' +
                ", pnDocData='" + pnDocData + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero says no file descriptors are among the parcelled values.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(itemName);
        dest.writeString(entpName);
        dest.writeString(materialName);
        dest.writeString(storageMethod);
        dest.writeString(validTerm);
        dest.writeString(makeMaterialFlag);
        dest.writeString(newDrugClassName);
        dest.writeString(indutyType);
        dest.writeString(totalContent);
        dest.writeString(eeDocData);
        dest.writeString(udDocData);
        dest.writeString(nbDocData);
        dest.writeString(pnDocData);
    }

    /**
     * Android looks up this public static CREATOR by name when unparceling MedicationData.
     * Renaming it or making it non-static breaks that lookup.
     */
    public static final Creator<MedicationData> CREATOR =
            new MedicationDataCreator();
}
