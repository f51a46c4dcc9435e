/*
 * Describes one bus stop from JSON, with its city code, stop number, id, name, GPS position and
 * distance, and can be passed between Android components as a Parcelable. writeToParcel writes the
 * eight fields in a fixed order, and the Parcel constructor, reached via CREATOR, reads them back
 * in that same order.
 */
package tuat.kr.sullivan.data.restful.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * 버스정류장 데이터
 */
public final class BusStopData implements Parcelable {
    @SerializedName("id") private int id;
    @SerializedName("cityCode") private int cityCode;
    /**
     * Binding follows the lowercase JSON keys "nodeno", "nodeid", "nodenm", "gpslati" and
     * "gpslong", not the camel-case field names.
     */
    @SerializedName("nodeno") private String nodeNo;
    @SerializedName("nodeid") private String nodeId;
    @SerializedName("nodenm") private String nodeNm;
    /**
     * The coordinates are floats while distance is a double, so the parcel code pairs
     * writeFloat/readFloat for these two and writeDouble/readDouble for distance to stay aligned.
     */
    @SerializedName("gpslati") private float gpsLat;
    @SerializedName("gpslong") private float gpsLong;
    @SerializedName("dist") private double distance;

    public int getCityCode() {
        return cityCode;
    }
    public String getNodeId() {
        return nodeId;
    }
    public String getNodeNm() {
        return nodeNm;
    }
    public String getNodeNo() {
        return nodeNo;
    }

    @Override
    public String toString() {
        return "BusStopData{" + "id=" + id +
                ", cityCode=" + cityCode +
                ", nodeNo='" + nodeNo + '\'' +
                ", nodeId='" + nodeId + '\'' +
                ", nodeNm='" + nodeNm + '\'' +
                ", gpsLat=" + gpsLat +
                ", gpsLong=" + gpsLong +
                ", distance=" + distance +
                '}';
    }

    /*------------------------------------------------------*
     * For Parcelable interface
     *------------------------------------------------------*/
    public BusStopData(Parcel in) {
        // The reads must mirror writeToParcel exactly. Swapping two reads of the same type, such
        // as gpsLat and gpsLong, swaps the values silently instead of failing.
        id = in.readInt();
        cityCode = in.readInt();
        nodeNo = in.readString();
        nodeId = in.readString();
        nodeNm = in.readString();
        gpsLat = in.readFloat();
        gpsLong = in.readFloat();
        distance = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(cityCode);
        out.writeString(nodeNo);
        out.writeString(nodeId);
        out.writeString(nodeNm);
        out.writeFloat(gpsLat);
        out.writeFloat(gpsLong);
        out.writeDouble(distance);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Android finds this field by name when it recreates the object from a Parcel.
     */
    public static final Parcelable.Creator<BusStopData> CREATOR = new BusStopDataCreator();
}
