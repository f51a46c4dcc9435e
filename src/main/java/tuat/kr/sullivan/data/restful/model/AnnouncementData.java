/*
 * Represents one announcement as received in JSON, and can also travel between Android components
 * as a Parcelable. Gson fills the 22 annotated fields. writeToParcel flattens them in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * setContents is the only mutator, so a caller can replace the body after the object is loaded.
 */
package tuat.kr.sullivan.data.restful.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * 공지사항 데이터
 */
public final class AnnouncementData implements Parcelable {
    @SerializedName("id")       private int id;
    @SerializedName("title")    private String title;
    @SerializedName("category") private int category;
    @SerializedName("lang")     private String lang;
    @SerializedName("desc")     private String desc;
    @SerializedName("contents") private String contents;
    @SerializedName("views")    private int views;
    @SerializedName("type")     private int type;
    @SerializedName("status")   private int status;
    @SerializedName("topStatus") private int topStatus;
    @SerializedName("imgCount") private int imgCount;
    @SerializedName("videoCount") private int videoCount;
    @SerializedName("startDate") private String startDate;
    /**
     * Gson binds this field from the key "endData", so that exact key, not the field name, has to
     * appear in the JSON for endDate to be set.
     */
    @SerializedName("endData")  private String endDate;
    @SerializedName("userNum")  private String userNum;
    @SerializedName("rgDate")   private String rgDate;
    @SerializedName("mdDate")   private String mdDate;
    @SerializedName("releaseDate")              private String releaseDate;
    @SerializedName("files")    private String files;
    @SerializedName("username") private String username;
    /**
     * Kept as an int, not a boolean, and toString prints it under the label "mine".
     */
    @SerializedName("isMine")   private int isMine;
    @SerializedName("categoryTxt") private String categoryTxt;

    public String getContents() {
        return contents;
    }
    public int getId() {
        return id;
    }
    public String getRgDate() {
        return rgDate;
    }
    public String getTitle() {
        return title;
    }
    /**
     * Replaces the body in place, so every holder of this same object sees the new contents.
     */
    public void setContents(String contents) {
        this.contents = contents;
    }

    @Override
    public String toString() {
        // Assembled as a prefix ending at the opening quote of categoryTxt, then the value and
        // "'}", so a null categoryTxt prints as 'null'.
        String append = "AnnouncementData{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", category=" + category +
                ", language='" + lang + '\'' +
                ", desc='" + desc + '\'' +
                ", contents='" + contents + '\'' +
                ", views=" + views +
                ", type=" + type +
                ", status=" + status +
                ", topStatus=" + topStatus +
                ", imgCount=" + imgCount +
                ", videoCount=" + videoCount +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", userNum='" + userNum + '\'' +
                ", rgDate='" + rgDate + '\'' +
                ", mdDate='" + mdDate + '\'' +
                ", releaseDate='" + releaseDate + '\'' +
                ", files='" + files + '\'' +
                ", userName='" + username + '\'' +
                ", mine=" + isMine +
                ", categoryTxt='";
        return append + categoryTxt + "'}";
    }

    /*------------------------------------------------------*
     * For Parcelable interface
     *------------------------------------------------------*/
    public AnnouncementData(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them, because a Parcel carries no
        // field names. Adding, removing or moving a read or write on one side only shifts every
        // later value, for example an int read where a String was written.
        id = in.readInt();
        title = in.readString();
        category = in.readInt();
        lang = in.readString();
        desc = in.readString();
        contents = in.readString();
        views = in.readInt();
        type = in.readInt();
        status = in.readInt();
        topStatus = in.readInt();
        imgCount = in.readInt();
        videoCount = in.readInt();
        startDate = in.readString();
        endDate = in.readString();
        userNum = in.readString();
        rgDate = in.readString();
        mdDate = in.readString();
        releaseDate = in.readString();
        files = in.readString();
        username = in.readString();
        isMine = in.readInt();
        categoryTxt = in.readString();
    }

    /**
     * The flags argument is not used, and each field goes out through its matching int or String
     * write so the constructor can read it back in step.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(title);
        out.writeInt(category);
        out.writeString(lang);
        out.writeString(desc);
        out.writeString(contents);
        out.writeInt(views);
        out.writeInt(type);
        out.writeInt(status);
        out.writeInt(topStatus);
        out.writeInt(imgCount);
        out.writeInt(videoCount);
        out.writeString(startDate);
        out.writeString(endDate);
        out.writeString(userNum);
        out.writeString(rgDate);
        out.writeString(mdDate);
        out.writeString(releaseDate);
        out.writeString(files);
        out.writeString(username);
        out.writeInt(isMine);
        out.writeString(categoryTxt);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Android looks up this field by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<AnnouncementData> CREATOR = new AnnouncementDataCreator();
}
