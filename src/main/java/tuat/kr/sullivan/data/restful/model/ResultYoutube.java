package tuat.kr.sullivan.data.restful.model;

import java.util.ArrayList;

import androidx.annotation.NonNull;

import ve.b_2;

public final class ResultYoutube extends ResultBase
{
    @b_2("data") private ArrayList<YoutubeData> youtubeItems;
    /**
     * Read separately from the list and not derived from youtubeItems.size(), so the two values
     * can differ.
     */
    @b_2("totalCount") private int totalCount;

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
