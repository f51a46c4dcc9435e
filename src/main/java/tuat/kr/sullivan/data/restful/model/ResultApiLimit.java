package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import ve.b_2;

public final class ResultApiLimit extends ResultBase
{
    @b_2("data") private ApiLimitData apiLimit;

    public ApiLimitData getApiLimit() {
        return apiLimit;
    }

    /**
     * Prints only the data payload. The ResultBase fields are left out of this string.
     */
    @NonNull
    @Override
    public String toString() {
        return "ResultApiLimit{" +
                "data=" + apiLimit +
                '}';
    }
}
