/*
 * Book-information result that adds a list of ISBN entries under "data" to ResultBase. getData
 * returns that list itself, not a copy.
 */
package tuat.kr.sullivan.data.restful.model;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

/**
 * 도서 정보 데이터
 */
public final class ResultIsbn extends ResultBase {
    @SerializedName("data") private ArrayList<IsbnData> data;

    public ArrayList<IsbnData> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ResultIsbn{" +
                "data=" + data +
                "} " + super.toString();
    }
}
