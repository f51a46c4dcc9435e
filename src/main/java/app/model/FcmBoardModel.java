/*
 * Gson target for a board object. SerializedName maps the JSON keys board, id, bId, boardName,
 * title and lang onto the private fields. Values are read back only through the getters and
 * toString; boardName and language have no getter.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class FcmBoardModel {
    @SerializedName("board")
    private String board;
    /**
     * A JSON object missing a numeric key leaves id or bId at 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("bId")
    private int bId;
    @SerializedName("boardName")
    private String boardName;
    @SerializedName("title")
    private String title;
    @SerializedName("lang")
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
