package tuat.kr.sullivan.data.restful.model;

import ve.b_2;

/**
 * The getters return the fields without null checks. A part that was never set stays null.
 */
public final class QuotaStatus
{
    @b_2("quota")
    private QuotaData quota;

    @b_2("donate")
    private DonateData donate;

    public final DonateData getDonate()
    {
        return donate;
    }

    public final QuotaData getQuota()
    {
        return quota;
    }

    @Override
    public final String toString()
    {
        return "QuotaStatus{" +
                "quota=" + quota +
                ", donate=" + donate +
                '}';
    }
}
