package tuat.kr.sullivan.data.restful.model;

import ve.b_2;

/**
 * mine, like, type and userType are int codes. This class assigns no meaning to their values. id,
 * title, bId, userNum and the dates have no setter, so they keep whatever values were set when the
 * object was filled.
 */
public final class CommentData
{
    @b_2("id")
    private int id;

    @b_2("title")
    private String title;

    @b_2("bId")
    private int bId;

    @b_2("contents")
    private String contents;

    @b_2("lang_contents")
    private String langContents;

    @b_2("count")
    private int count;

    @b_2("userNum")
    private String userNum;

    @b_2("rgDate")
    private String rgDate;

    @b_2("mdDate")
    private String mdDate;

    @b_2("username")
    private String userName;

    @b_2("isMine")
    private int mine;

    @b_2("isLike")
    private int like;

    @b_2("lang")
    private String language;

    @b_2("type")
    private int type;

    @b_2("userType")
    private int userType;

    public final String getContents()
    {
        return contents;
    }

    public final int getCount()
    {
        return count;
    }

    public final int getId()
    {
        return id;
    }

    public final int getLike()
    {
        return like;
    }

    public final int getMine()
    {
        return mine;
    }

    public final String getRgDate()
    {
        return rgDate;
    }

    public final int getType()
    {
        return type;
    }

    public final String getUserName()
    {
        return userName;
    }

    public final int getUserType()
    {
        return userType;
    }

    /**
     * Changing contents does not touch langContents. Callers must keep the two in step themselves.
     */
    public final void setContents(String contents)
    {
        this.contents = contents;
    }

    /**
     * Stored as given. Nothing checks that count is non-negative or that it matches the like flag.
     */
    public final void setCount(int count)
    {
        this.count = count;
    }

    public final void setLangContents(String langContents)
    {
        this.langContents = langContents;
    }

    public final void setLanguage(String language)
    {
        this.language = language;
    }

    public final void setLike(int like)
    {
        this.like = like;
    }

    @Override
    public final String toString()
    {
        return "CommentData{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", bId=" + bId +
                ", contents='" + contents + '\'' +
                ", langContents='" + langContents + '\'' +
                ", count=" + count +
                ", userNum='" + userNum + '\'' +
                ", rgDate='" + rgDate + '\'' +
                ", mdDate='" + mdDate + '\'' +
                ", userName='" + userName + '\'' +
                ", mine=" + mine +
                ", like=" + like +
                ", language='" + language + '\'' +
                ", type=" + type +
                ", userType=" + userType +
                '}';
    }
}
