/*
 * Carries an ApiLimitData under "data" beside the ResultBase fields. Its toString prints only the
 * payload, without the base fields.
 */
package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class ResultApiLimit extends ResultBase
{
    @SerializedName("data") private ApiLimitData apiLimit;

    public ApiLimitData getApiLimit() {
        return apiLimit;
    }

    @NonNull
    @Override
    public String toString() {
        return "ResultApiLimit{" +
                "data=" + apiLimit +
                '}';
    }
}
