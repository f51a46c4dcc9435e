package app.model;

import ve.b_2;

/**
 * Values come only from the constructor, and there are no getters or setters. In this class they
 * are read only by toString.
 */
public final class PostCommentModel {
    @b_2("bId")
    private int bId;
    @b_2("contents")
    private String contents;
    @b_2("lang_contents")
    private String langContents;
    @b_2("lang")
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
