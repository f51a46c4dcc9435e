/*
 * Carries one advertisement entry read from JSON. The class declares no constructor or setters, so
 * Gson sets every field by reflection and callers only read the values.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 *  광고 데이터
 */
public final class AdData {
    @SerializedName("id") private int id;
    @SerializedName("type") private int type;
    @SerializedName("lang") private String lang;
    @SerializedName("url") private String url;
    /**
     * Start and end dates stay as the raw JSON strings, and no parsing or format check happens
     * here.
     */
    @SerializedName("startDate") private String startDate;
    @SerializedName("endDate") private String endDate;
    @SerializedName("target") private String target;
    @SerializedName("contents") private String contents;

    public String getContents() {
        return contents;
    }
    public String getEndDate() {
        return endDate;
    }
    public String getStartDate() {
        return startDate;
    }
    public String getTarget() {
        return target;
    }
    public int getType() {
        return type;
    }
    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // The text is built in two steps, first the prefix up to the opening quote and then
        // contents with "'}", giving for example AdData{id=1, type=2, ..., contents='hi'}.
        String append = "AdData{" + "id=" + id +
                ", type=" + type +
                ", language='" + lang + '\'' +
                ", url='" + url + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", target='" + target + '\'' +
                ", contents='";
        return append + contents + "'}";
    }
}
