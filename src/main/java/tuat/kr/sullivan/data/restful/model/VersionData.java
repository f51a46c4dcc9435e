/*
 * Gson-mapped configuration response holding a version string, lists of board popups, tags,
 * useDesc videos and ads, and two image size ints. Each getter returns its stored field as is,
 * with null for any missing list.
 */
package tuat.kr.sullivan.data.restful.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class VersionData
{
    /**
     * Kept as the raw string; no version comparison happens in this class.
     */
    @SerializedName("version")
    private String version;

    @SerializedName("board")
    private List<PopUpData> board;

    @SerializedName("tags")
    private List<TagData> tags;

    /**
     * The JSON key "useDesc" fills a list of ModeYoutubeData.
     */
    @SerializedName("useDesc")
    private List<ModeYoutubeData> useDesc;

    @SerializedName("ads")
    private List<AdData> ads;

    /**
     * imgSize and imgSizeType are plain ints that read as 0 when absent; this class does not
     * interpret them.
     */
    @SerializedName("imgSize")
    private int imgSize;

    @SerializedName("imgSizeType")
    private int imgSizeType;

    public final List<AdData> getAds()
    {
        return ads;
    }

    public final int getImgSize()
    {
        return imgSize;
    }

    public final int getImgSizeType()
    {
        return imgSizeType;
    }

    public final List<PopUpData> getBoard()
    {
        return board;
    }

    public final List<TagData> getTags()
    {
        return tags;
    }

    public final String getVersion()
    {
        return version;
    }

    public final List<ModeYoutubeData> getUseDesc()
    {
        return useDesc;
    }

    @Override
    public final String toString()
    {
        // Labels differ from the field names: board prints as popUp, useDesc as videos and ads as
        // advertises.
        return "VersionData{" +
                "version='" + version + '\'' +
                ", popUp=" + board +
                ", tags=" + tags +
                ", videos=" + useDesc +
                ", advertises=" + ads +
                ", imgSize=" + imgSize +
                ", imgSizeType=" + imgSizeType +
                '}';
    }
}
