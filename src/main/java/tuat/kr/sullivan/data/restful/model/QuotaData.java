package tuat.kr.sullivan.data.restful.model;

import ve.b_2;

/**
 * Both values are returned as stored. Nothing checks that count stays at or below limit.
 */
public final class QuotaData
{
    @b_2("limit")
    private int limit;

    @b_2("count")
    private int count;

    public final int getCount()
    {
        return count;
    }

    public final int getLimit()
    {
        return limit;
    }

    @Override
    public final String toString()
    {
        return "QuotaData{" +
                "limit=" + limit +
                ", count=" + count +
                '}';
    }
}
