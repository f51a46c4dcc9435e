/*
 * Gson payload for posting a comment. The int bId and the strings contents, lang_contents and lang
 * are written under those JSON keys. All fields are set once in the constructor, and none has a
 * getter.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class PostCommentModel {
    @SerializedName("bId")
    private int bId;
    @SerializedName("contents")
    private String contents;
    @SerializedName("lang_contents")
    private String langContents;
    @SerializedName("lang")
    private String language;

    public PostCommentModel(int bId, String contents, String langContents, String language) {
        this.bId = bId;
        this.contents = contents;
        this.langContents = langContents;
        this.language = language;
    }

    @Override
    public String toString() {
        return "PostCommentModel{" +
                "bId=" + bId +
                ", contents='" + contents + '\'' +
                ", langContents='" + langContents + '\'' +
                ", language='" + language + '\'' +
                '}';
    }
}
