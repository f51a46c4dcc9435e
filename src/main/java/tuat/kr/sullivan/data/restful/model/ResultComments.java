/*
 * Parses the response's "data" key, a JSON array, into an ArrayList of CommentData. The getter
 * returns that list itself, so changes a caller makes to it show in this object.
 */
package tuat.kr.sullivan.data.restful.model;

import java.util.ArrayList;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class ResultComments extends ResultBase
{
    @SerializedName("data") private ArrayList<CommentData> comments;

    public ArrayList<CommentData> getComments() {
        return comments;
    }

    @NonNull
    @Override
    public String toString() {
        return "ResultComments{" +
                "data=" + comments +
                "} " + super.toString();
    }
}
