/*
 * Q&A post record that arrives from the server through Gson and can also be passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel handle the same nineteen
 * fields in the same order, and the creator stored in CREATOR calls that constructor. Setters and
 * copyFrom let an existing instance take newer values in place, so other references to the same
 * object see the change.
 */
package tuat.kr.sullivan.data.restful.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public final class QnaData
        implements Parcelable
{
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("lang_title")
    private String langTitle;

    @SerializedName("category")
    private int category;

    @SerializedName("lang")
    private String language;

    @SerializedName("m_img")
    private String imageUrl;

    @SerializedName("m_thumb_img")
    private String thumbUrl;

    @SerializedName("contents")
    private String contents;

    @SerializedName("lang_contents")
    private String langContents;

    @SerializedName("views")
    private int views;

    @SerializedName("rgDate")
    private String rgDate;

    @SerializedName("username")
    private String userName;

    /**
     * isMine, isDeclared and isLike arrive as ints; no boolean conversion happens in this class.
     */
    @SerializedName("isMine")
    private int mine;

    @SerializedName("replyCount")
    private int replyCount;

    @SerializedName("userType")
    private int userType;

    @SerializedName("declareCount")
    private int declareCount;

    @SerializedName("isDeclared")
    private int declared;

    @SerializedName("likeCount")
    private int likeCount;

    @SerializedName("isLike")
    private int liked;

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel stores no
     * field names. Adding, removing or moving a field in only one of the two methods shifts every
     * later value; for example, writing views before category would put the views count into
     * category.
     */
    public QnaData(Parcel in)
    {
        id = in.readInt();
        title = in.readString();
        langTitle = in.readString();
        category = in.readInt();
        language = in.readString();
        imageUrl = in.readString();
        thumbUrl = in.readString();
        contents = in.readString();
        langContents = in.readString();
        views = in.readInt();
        rgDate = in.readString();
        userName = in.readString();
        mine = in.readInt();
        replyCount = in.readInt();
        userType = in.readInt();
        declareCount = in.readInt();
        declared = in.readInt();
        likeCount = in.readInt();
        liked = in.readInt();
    }

    public final String getContents()
    {
        return contents;
    }

    public final int getDeclareCount()
    {
        return declareCount;
    }

    public final int getDeclared()
    {
        return declared;
    }

    public final int getId()
    {
        return id;
    }

    public final int getLiked()
    {
        return liked;
    }

    public final String getLangContents()
    {
        return langContents;
    }

    public final String getLangTitle()
    {
        return langTitle;
    }

    public final int getLikeCount()
    {
        return likeCount;
    }

    public final int getMine()
    {
        return mine;
    }

    public final int getReplyCount()
    {
        return replyCount;
    }

    public final String getRgDate()
    {
        return rgDate;
    }

    public final String getTitle()
    {
        return title;
    }

    public final String getUserName()
    {
        return userName;
    }

    public final int getUserType()
    {
        return userType;
    }

    public final int getViews()
    {
        return views;
    }

    public final void setContents(String contents)
    {
        this.contents = contents;
    }

    public final void setDeclareCount(int declareCount)
    {
        this.declareCount = declareCount;
    }

    public final void setDeclared(int declared)
    {
        this.declared = declared;
    }

    /**
     * Changing liked does not touch likeCount; to keep them in step a caller must also set the
     * count, e.g. liked 0 to 1 together with likeCount 4 to 5.
     */
    public final void setLiked(int liked)
    {
        this.liked = liked;
    }

    public final void setLikeCount(int likeCount)
    {
        this.likeCount = likeCount;
    }

    /**
     * Labels "likeCounts" and "isLike" differ from the field names likeCount and liked.
     */
    @Override
    public final String toString()
    {
        return "QNAData{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", langTitle='" + langTitle + '\'' +
                ", category=" + category +
                ", language='" + language + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", contents='" + contents + '\'' +
                ", langContents='" + langContents + '\'' +
                ", views=" + views +
                ", rgDate='" + rgDate + '\'' +
                ", userName='" + userName + '\'' +
                ", mine=" + mine +
                ", replyCount=" + replyCount +
                ", userType=" + userType +
                ", declareCount=" + declareCount +
                ", declared=" + declared +
                ", likeCounts=" + likeCount +
                ", isLike=" + liked +
                '}';
    }

    public final void setReplyCount(int replyCount)
    {
        this.replyCount = replyCount;
    }

    public final void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * Copies only title, contents, views, reply count, declare count and flag, and like count and
     * flag from q. id, langTitle, langContents, category, language, both image strings, rgDate,
     * userName, mine and userType keep their current values. A null q throws NullPointerException
     * on the first field read.
     */
    public final void copyFrom(QnaData q)
    {
        this.title = q.title;
        this.contents = q.contents;
        this.views = q.views;
        this.replyCount = q.replyCount;
        this.declareCount = q.declareCount;
        this.declared = q.declared;
        this.likeCount = q.likeCount;
        this.liked = q.liked;
    }

    /**
     * Leaves every field at its default, null strings and zero ints; Gson uses a no-arg
     * constructor when one is present.
     */
    public QnaData()
    {
    }

    @Override
    public final int describeContents()
    {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        // The order written here is the contract the Parcel constructor reads back.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(langTitle);
        dest.writeInt(category);
        dest.writeString(language);
        dest.writeString(imageUrl);
        dest.writeString(thumbUrl);
        dest.writeString(contents);
        dest.writeString(langContents);
        dest.writeInt(views);
        dest.writeString(rgDate);
        dest.writeString(userName);
        dest.writeInt(mine);
        dest.writeInt(replyCount);
        dest.writeInt(userType);
        dest.writeInt(declareCount);
        dest.writeInt(declared);
        dest.writeInt(likeCount);
        dest.writeInt(liked);
    }

    /**
     * Android finds the unparceling creator through a public static field that must be named
     * CREATOR.
     */
    public static final Creator<QnaData> CREATOR = new QnaCreator();
}
