/*
 * Gson-mapped video entry with a video id from the key "mId", a title and an rgDate string.
 * Implementing Serializable lets instances go through Java serialization, and with no
 * serialVersionUID declared, one is computed from the class shape.
 */
package tuat.kr.sullivan.data.restful.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class YoutubeData
        implements Serializable
{
    @SerializedName("mId")
    private String videoId;

    @SerializedName("title")
    private String title;

    @SerializedName("rgDate")
    private String rgDate;

    public final String getTitle()
    {
        return title;
    }

    public final String getVideoId()
    {
        return videoId;
    }

    @Override
    public final String toString()
    {
        return "YoutubeData{" +
                "videoId='" + videoId + '\'' +
                ", title='" + title + '\'' +
                ", rgDate='" + rgDate + '\'' +
                '}';
    }
}
