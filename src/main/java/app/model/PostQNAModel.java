package app.model;

import ve.b_2;

public final class PostQNAModel {
    @b_2("id")
    private int id;
    @b_2("lang")
    private String language;
    @b_2("title")
    private String title;
    @b_2("lang_title")
    private String langTitle;
    @b_2("contents")
    private String contents;
    @b_2("lang_contents")
    private String langContents;

    /**
     * The full form includes an id.
     */
    public PostQNAModel(int id, String language, String title, String langTitle, String contents, String langContents) {
        this.id = id;
        this.language = language;
        this.title = title;
        this.langTitle = langTitle;
        this.contents = contents;
        this.langContents = langContents;
    }

    /**
     * The form without an id leaves id at 0.
     */
    public PostQNAModel(String language, String title, String langTitle, String contents, String langContents) {
        this.language = language;
        this.title = title;
        this.langTitle = langTitle;
        this.contents = contents;
        this.langContents = langContents;
    }

    /**
     * Only langContents and langTitle can change after construction. All other fields are fixed
     * once built.
     */
    public void setLangContents(String langContents) {
        this.langContents = langContents;
    }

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
