/*
 * Response wrapper that adds a list of DeclareData, read from the JSON data key, to the fields
 * inherited from ResultBase.
 */
package tuat.kr.sullivan.data.restful.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ResultDeclare extends ResultBase {
    @SerializedName("data")
    private ArrayList<DeclareData> data;

    /**
     * Null when the response has no data key, because Gson leaves absent fields unset.
     */
    public ArrayList<DeclareData> getData() {
        return data;
    }

    @Override
    public String toString() {
        // Its own field comes first, then a space and the ResultBase text.
        final StringBuilder sb = new StringBuilder("ResultDeclare{");
        sb.append("data=")
                .append(data);
        sb.append('}');
        sb.append(' ');
        sb.append(super.toString());

        return sb.toString();
    }
}
