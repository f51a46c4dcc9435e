/*
 * A page of announcements under "data" plus a "totalCount", on top of the fields ResultBase holds.
 */
package tuat.kr.sullivan.data.restful.model;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

/**
 * 공지사항 리스트 데이터
 */
public final class ResultNotices extends ResultBase {
    @SerializedName("data") private ArrayList<AnnouncementData> data;
    /**
     * Read from its own key, separate from the list, so nothing here ties it to data.size(). For
     * example, a page could hold 10 items while this reads 57.
     */
    @SerializedName("totalCount") private int totalCount;

    public ArrayList<AnnouncementData> getData() {
        return data;
    }
    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public String toString() {
        return "ResultNotices{" + "data=" + data +
                ", totalCount=" + totalCount +
                '}' + " " + super.toString();
    }
}
