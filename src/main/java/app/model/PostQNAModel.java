/*
 * Gson payload for posting a question: an id, a language, a title and contents, with each text
 * paired with a lang_ counterpart. The five-argument constructor leaves id at 0. The two setters
 * let langTitle and langContents be filled in after construction.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class PostQNAModel {
    @SerializedName("id")
    private int id;
    @SerializedName("lang")
    private String language;
    @SerializedName("title")
    private String title;
    @SerializedName("lang_title")
    private String langTitle;
    @SerializedName("contents")
    private String contents;
    @SerializedName("lang_contents")
    private String langContents;

    public PostQNAModel(int id, String language, String title, String langTitle, String contents, String langContents) {
        this.id = id;
        this.language = language;
        this.title = title;
        this.langTitle = langTitle;
        this.contents = contents;
        this.langContents = langContents;
    }

    /**
     * Without an id argument, id stays 0 and is still serialized as 0 under the id key.
     */
    public PostQNAModel(String language, String title, String langTitle, String contents, String langContents) {
        this.language = language;
        this.title = title;
        this.langTitle = langTitle;
        this.contents = contents;
        this.langContents = langContents;
    }

    /**
     * Replaces the value sent under lang_contents.
     */
    public void setLangContents(String langContents) {
        this.langContents = langContents;
    }

    /**
     * Replaces the value sent under lang_title.
     */
    public void setLangTitle(String langTitle) {
        this.langTitle = langTitle;
    }

    @Override
    public String toString() {
        return "PostQNAModel{" +
                "id=" + id +
                ", language='" + language + '\'' +
                ", title='" + title + '\'' +
                ", langTitle='" + langTitle + '\'' +
                ", contents='" + contents + '\'' +
                ", langContents='" + langContents + '\'' +
                '}';
    }
}
