/*
 * Holds the current usage count and its maximum for an API from the keys "count" and "max". When a
 * key is absent, Gson leaves that field at 0.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * API 데이터 사용량
 */
public final class ApiLimitData {
    @SerializedName("count") private int count;
    @SerializedName("max") private int max;

    public int getCount() {
        return count;
    }
    public int getMax() {
        return max;
    }

    @Override
    public String toString() {
        return "ApiLimitData{" + "count=" + count +
                ", max=" + max +
                '}';
    }
}
