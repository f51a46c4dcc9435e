/*
 * Holds one post record: a title and contents with lang_ counterparts, counts, dates, the author
 * name and int flags. Gson fills it from JSON, and it passes between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel move all seventeen fields in one fixed
 * order, and CREATOR routes unparceling to that constructor. The setters and copyFrom change an
 * instance in place, so every holder of that object sees the new values.
 */
package tuat.kr.sullivan.data.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class SolroRiaData implements Parcelable
{
    @SerializedName("id") private int id;
    @SerializedName("title") private String title;
    @SerializedName("lang_title") private String langTitle;
    @SerializedName("category") private int category;
    @SerializedName("lang") private String lang;
    /**
     * Filled from the JSON key "m_img", not "image".
     */
    @SerializedName("m_img") private String image;
    @SerializedName("contents") private String contents;
    @SerializedName("lang_contents") private String langContents;
    @SerializedName("views") private int views;
    @SerializedName("replyCount") private int replyCount;
    @SerializedName("rgDate") private String rgDate;
    @SerializedName("mdDate") private String mdDate;
    @SerializedName("username") private String userName;
    /**
     * Like isDeclared below, this is stored as an int rather than a boolean and keeps whatever
     * number the response holds.
     */
    @SerializedName("isMine") private int isMine;
    @SerializedName("userType") private int userType;
    @SerializedName("declareCount") private int declareCount;
    @SerializedName("isDeclared") private int isDeclared;

    /**
     * Gson uses this no-argument constructor when present, so every field starts at 0 or null
     * before the JSON values are applied.
     */
    public SolroRiaData() {}

    /**
     * Reads an int, then strings and ints, in exactly the order writeToParcel uses. Swapping two
     * reads, such as views and replyCount, would silently exchange their values because both are
     * ints.
     */
    public SolroRiaData(Parcel in) {
        id = in.readInt();
        title = in.readString();
        langTitle = in.readString();
        category = in.readInt();
        lang = in.readString();
        image = in.readString();
        contents = in.readString();
        langContents = in.readString();
        views = in.readInt();
        replyCount = in.readInt();
        rgDate = in.readString();
        mdDate = in.readString();
        userName = in.readString();
        isMine = in.readInt();
        userType = in.readInt();
        declareCount = in.readInt();
        isDeclared = in.readInt();
    }

    public String getContents() { return contents; }

    public int getDeclareCount() { return declareCount; }

    public int getIsDeclared() { return isDeclared; }

    public int getId() { return id; }

    public String getImage() { return image; }

    public int getIsMine() { return isMine; }

    public String getLangContents() { return langContents; }

    public int getReplyCount() { return replyCount; }

    public String getRgDate() { return rgDate; }

    public String getUserName() { return userName; }

    public int getUserType() { return userType; }

    public int getViews() { return views; }

    /**
     * Changes only this object's field. The new value survives parcelling because writeToParcel
     * includes it.
     */
    public void setContents(String contents) { this.contents = contents; }

    public void setDeclareCount(int declareCount) { this.declareCount = declareCount; }

    public void setIsDeclared(int isDeclared) { this.isDeclared = isDeclared; }

    public void setReplyCount(int replyCount) { this.replyCount = replyCount; }

    /**
     * Overwrites six fields from source: title, contents, views, replyCount, declareCount and
     * isDeclared. It leaves id, the lang_ fields, image, both dates, userName, isMine and userType
     * as they were. For example, a source with views 12 and replyCount 3 keeps this post's id and
     * author but makes it report 12 views and 3 replies. A null source throws NullPointerException
     * on the first read.
     */
    public void copyFrom(SolroRiaData source){
        this.title = source.title;
        this.contents = source.contents;
        this.views = source.views;
        this.replyCount = source.replyCount;
        this.declareCount = source.declareCount;
        this.isDeclared = source.isDeclared;
    }

    @Override
    public int describeContents() {
        // Zero says no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(langTitle);
        dest.writeInt(category);
        dest.writeString(lang);
        dest.writeString(image);
        dest.writeString(contents);
        dest.writeString(langContents);
        dest.writeInt(views);
        dest.writeInt(replyCount);
        dest.writeString(rgDate);
        dest.writeString(mdDate);
        dest.writeString(userName);
        dest.writeInt(isMine);
        dest.writeInt(userType);
        dest.writeInt(declareCount);
        dest.writeInt(isDeclared);
    }

    @Override
    public String toString() {
        return "SolroRiaData{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", langTitle='" + langTitle + '\'' +
                ", category=" + category +
                ", lang='" + lang + '\'' +
                ", image='" + image + '\'' +
                ", contents='" + contents + '\'' +
                ", langContents='" + langContents + '\'' +
                ", views=" + views +
                ", replyCount=" + replyCount +
                ", rgDate='" + rgDate + '\'' +
                ", mdDate='" + mdDate + '\'' +
                ", userName='" + userName + '\'' +
                ", IsMine=" + isMine +
                ", userType=" + userType +
                ", declareCount=" + declareCount +
                ", declared=" + isDeclared +
                '}';
    }

    /**
     * Android finds this public static CREATOR by name when unparceling, and the creator class
     * calls the Parcel constructor.
     */
    public static final Creator<SolroRiaData> CREATOR =
            new SolroRiaDataCreator();
}
