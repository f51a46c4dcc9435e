/*
 * Describes one bus arrival, filled by Gson from lower-case JSON keys, and turns it into a
 * localized sentence. Equality and hashing use only routeNo, so collections treat all records for
 * one route as the same item. The one-argument constructor sets only routeNo, yet that instance
 * still compares equal to any full record on that route.
 */
package tuat.kr.sullivan.data.restful.model;

import android.content.Context;

import java.util.Objects;

import tuat.kr.sullivan.R;
import com.google.gson.annotations.SerializedName;

public final class LocationData
{
    @SerializedName("id") private int id;
    @SerializedName("nodeid") private String nodeId;
    @SerializedName("routeid") private String routeId;
    @SerializedName("routetp") private String routeTp;
    @SerializedName("endnodenm") private String endNodeName;
    @SerializedName("startnodenm") private String startNodeName;
    @SerializedName("arrprevstationcnt") private int arrivePrevStationCnt;
    @SerializedName("arrtime") private int arriveTime;
    @SerializedName("vehicletp") private String vehicleType;
    @SerializedName("routeno") private String routeNo;

    /**
     * Passes routeNo, arrivePrevStationCnt and arriveTime, in that order, to the
     * text_bus_station_info string resource. Its placeholders must match these three arguments in
     * type and order.
     */
    public String getBusStationInfo(Context context)
    {
        return context.getString(R.string.text_bus_station_info,
                routeNo, arrivePrevStationCnt, arriveTime);
    }

    @Override
    public String toString() {
        return "LocationData{" +
                "id=" + id +
                ", nodeId='" + nodeId + '\'' +
                ", routeId='" + routeId + '\'' +
                ", routeNo='" + routeNo + '\'' +
                ", routeTp='" + routeTp + '\'' +
                ", endNoDenm='" + endNodeName + '\'' +
                ", startNoDenm='" + startNodeName + '\'' +
                ", arrivePrevStationCnt=" + arrivePrevStationCnt +
                ", arriveTime=" + arriveTime +
                ", vehicleType='" + vehicleType + '\'' +
                '}';
    }

    public LocationData(String routeNo)
    {
        this.routeNo = routeNo;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof LocationData)) return false;
        LocationData that = (LocationData) o;
        // Two records for route "100" with arriveTime 120 and 300 compare equal, so a HashSet
        // keeps only one of them.
        return Objects.equals(routeNo, that.routeNo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(routeNo);
    }
}
