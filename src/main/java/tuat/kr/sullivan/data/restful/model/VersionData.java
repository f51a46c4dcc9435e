package tuat.kr.sullivan.data.restful.model;

import java.util.List;
import ve.b_2;

/**
 * Read-only holder with no setters. Every list getter returns the list stored in the field, or
 * null when no list was ever set.
 */
public final class VersionData
{
    @b_2("version")
    private String version;

    @b_2("board")
    private List<PopUpData> board;

    @b_2("tags")
    private List<TagData> tags;

    @b_2("useDesc")
    private List<ModeYoutubeData> useDesc;

    @b_2("ads")
    private List<AdData> ads;

    @b_2("imgSize")
    private int imgSize;

    @b_2("imgSizeType")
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
        // Labels differ from field names: board prints as popUp, useDesc as videos and ads as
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
