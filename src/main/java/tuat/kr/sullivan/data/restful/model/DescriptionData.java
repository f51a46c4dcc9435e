package tuat.kr.sullivan.data.restful.model;

import java.util.List;
import ve.b_2;

/**
 * The tags here are plain strings. Each caption also carries its own translated tags in
 * CaptionData.
 */
public final class DescriptionData
{
    @b_2("tags")
    private List<String> tags;

    @b_2("captions")
    private List<CaptionData> captions;

    public final List<CaptionData> getCaptions()
    {
        return captions;
    }

    public final List<String> getTags() {
        return tags;
    }

    @Override
    public final String toString()
    {
        return "DescriptionData{" +
                "tags=" + tags +
                ", captions=" + captions +
                '}';
    }
}
