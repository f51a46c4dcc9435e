package tuat.kr.sullivan.data.restful.model;

import java.util.ArrayList;
import ve.b_2;

/**
 * language has no getter. getBlocks returns the ArrayList field itself, so a caller that edits it
 * edits this object's list.
 */
public final class ResultOcrData
{
    @b_2("lang")
    private String language;

    @b_2("text")
    private String text;

    @b_2("bc")
    private BusinessCardData barcodeInfo;

    @b_2("blocks")
    private ArrayList<BlocksData> blocks;

    public final BusinessCardData getBarcodeInfo()
    {
        return barcodeInfo;
    }

    public final ArrayList<BlocksData> getBlocks()
    {
        return blocks;
    }

    public final String getText()
    {
        return text;
    }

    @Override
    public final String toString()
    {
        return "ResultOcrData{" +
                "language='" + language + '\'' +
                ", text='" + text + '\'' +
                ", bc=" + barcodeInfo +
                ", blocks=" + blocks +
                '}';
    }
}
