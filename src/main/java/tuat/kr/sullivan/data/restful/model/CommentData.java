/*
 * Gson-mapped comment record with ids, text in two forms, counters, raw timestamp strings and int
 * flags. A few fields have setters (contents, count, langContents, language, like), so a loaded
 * instance can be changed in place instead of being rebuilt from JSON.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class CommentData
{
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    /**
     * bId has no getter and appears only in toString.
     */
    @SerializedName("bId")
    private int bId;

    @SerializedName("contents")
    private String contents;

    /**
     * setLangContents changes this field, but no getter returns it; getContents returns the
     * contents field only.
     */
    @SerializedName("lang_contents")
    private String langContents;

    @SerializedName("count")
    private int count;

    /**
     * userNum stays a string and has no getter.
     */
    @SerializedName("userNum")
    private String userNum;

    /**
     * rgDate and mdDate stay as the raw JSON strings; no date parsing happens here, and only
     * rgDate has a getter.
     */
    @SerializedName("rgDate")
    private String rgDate;

    @SerializedName("mdDate")
    private String mdDate;

    @SerializedName("username")
    private String userName;

    /**
     * isMine and isLike arrive as ints, not booleans; the class does no conversion, so callers
     * compare the int values themselves.
     */
    @SerializedName("isMine")
    private int mine;

    @SerializedName("isLike")
    private int like;

    @SerializedName("lang")
    private String language;

    @SerializedName("type")
    private int type;

    @SerializedName("userType")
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

    public final void setContents(String contents)
    {
        this.contents = contents;
    }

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

    /**
     * setLike stores any int as given and leaves count untouched; to keep the flag and the counter
     * in step a caller must also call setCount.
     */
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
