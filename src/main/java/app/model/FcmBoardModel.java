package app.model;

import ve.b_2;

/**
 * No constructor or setter here assigns these fields, and they are null or 0 otherwise. boardName
 * and language have no getter and appear only in toString.
 */
public final class FcmBoardModel {
    @b_2("board")
    private String board;
    @b_2("id")
    private int id;
    @b_2("bId")
    private int bId;
    @b_2("boardName")
    private String boardName;
    @b_2("title")
    private String title;
    @b_2("lang")
    private String language;

    public String getBoard() {
        return board;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getBId() {
        return bId;
    }

    @Override
    public String toString() {
        return "FcmBoardModel{" +
                "board='" + board + '\'' +
                ", boardName='" + boardName + '\'' +
                ", title='" + title + '\'' +
                ", language='" + language + '\'' +
                ", id=" + id +
                ", bId=" + bId +
                '}';
    }
}
