package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import ve.b_2;

/**
 * Single-comment response with a CommentData payload and the shared ResultBase fields.
 */
public final class ResultComment extends ResultBase
{
    @b_2("data") private CommentData commentData;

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
