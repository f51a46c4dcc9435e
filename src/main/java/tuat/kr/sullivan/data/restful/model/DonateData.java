package tuat.kr.sullivan.data.restful.model;

import ve.b_2;

/**
 * donated is a real boolean here, unlike the int flags used in QnaData and CommentData.
 */
public final class DonateData
{
    @b_2("isDonated")
    private boolean donated;

    @b_2("count")
    private int count;

    public final int getCount()
    {
        return count;
    }

    public final boolean getDonated()
    {
        return donated;
    }

    @Override
    public final String toString()
    {
        return "DonateData{" +
                "isDonated=" + donated +
                ", count=" + count +
                '}';
    }
}
