/*
 * Carries a list of YoutubeData under "data" plus a "totalCount" integer. totalCount is read from
 * its own key rather than computed from the list, so the two can differ, and it is 0 when the key
 * is missing.
 */
package tuat.kr.sullivan.data.restful.model;

import java.util.ArrayList;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class ResultYoutube extends ResultBase
{
    @SerializedName("data") private ArrayList<YoutubeData> youtubeItems;
    @SerializedName("totalCount") private int totalCount;

    public ArrayList<YoutubeData> getYoutubeItems() {
        return youtubeItems;
    }
    public int getTotalCount() {
        return totalCount;
    }

    @NonNull
    @Override
    public String toString() {
        return "ResultYoutube{" +
                "data=" + youtubeItems +
                ", totalCount=" + totalCount +
                "} " + super.toString();
    }
}
