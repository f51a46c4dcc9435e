package tuat.kr.sullivan.data.restful.model;

import java.io.Serializable;
import ve.b_2;

/**
 * Serializable with no explicit serialVersionUID, so Java derives one from the class shape. Adding
 * or changing fields changes it.
 */
public final class YoutubeData
        implements Serializable
{
    @b_2("mId")
    private String videoId;

    @b_2("title")
    private String title;

    @b_2("rgDate")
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
