/*
 * Wraps a single announcement under "data" on top of ResultBase. toString adds a space and
 * ResultBase's own text after the closing brace.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class ResultNotice extends ResultBase {
    @SerializedName("data") private AnnouncementData data;

    public AnnouncementData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ResultNotice{" + "data=" + data +
                '}' + " " + super.toString();
    }
}
