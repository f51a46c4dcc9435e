/*
 * Generic result that adds a "data" list of T to ResultBase. Because of type erasure, Gson can
 * only build T elements when it is given the full generic type at parse time.
 */
package tuat.kr.sullivan.data.restful.model;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public final class ResultList<T> extends ResultBase {
    @SerializedName("data") private ArrayList<T> data;

    public ArrayList<T> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ResultList{" + "data=" + data +
                '}';
    }
}
