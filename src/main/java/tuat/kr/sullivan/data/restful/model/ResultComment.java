/*
 * Wraps a response holding one CommentData object under "data", next to the shared status,
 * message, user info and bType fields from ResultBase.
 */
package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class ResultComment extends ResultBase
{
    @SerializedName("data") private CommentData commentData;

    public CommentData getCommentData() {
        return commentData;
    }

    @NonNull
    @Override
    public String toString() {
        return "ResultComment{" +
                "data=" + commentData +
                "} " + super.toString();
    }
}
