/*
 * Immutable bundle of eight values that can cross an Android Parcel: type, subType, a channel id,
 * two int ids, a board name, a title and a body. A Parcel carries no field names, so writeToParcel
 * and the Parcel constructor must handle the fields in the same order and with matching string or
 * int calls. CREATOR, an FcmBaseModelCreator, is what Android calls to rebuild an instance.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FcmBaseModel implements Parcelable {
    public final String type;
    public final String subType;
    public final String channelId;
    public final int id;
    public final int bId;
    public final String boardName;
    public final String title;
    public final String body;

    public FcmBaseModel(String type, String subType, String channelId, int id, int bId, String boardName, String title, String body) {
        this.type = type;
        this.subType = subType;
        this.channelId = channelId;
        this.id = id;
        this.bId = bId;
        this.boardName = boardName;
        this.title = title;
        this.body = body;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is three strings, two ints, then three strings; the Parcel constructor
        // reads back exactly this sequence, so adding a field means changing both places.
        dest.writeString(type);
        dest.writeString(subType);
        dest.writeString(channelId);
        dest.writeInt(id);
        dest.writeInt(bId);
        dest.writeString(boardName);
        dest.writeString(title);
        dest.writeString(body);
    }

    /**
     * Any change in order relative to writeToParcel would put values into the wrong fields rather
     * than fail.
     */
    public FcmBaseModel(Parcel inputParcel) {
        type = inputParcel.readString();
        subType = inputParcel.readString();
        channelId = inputParcel.readString();
        id = inputParcel.readInt();
        bId = inputParcel.readInt();
        boardName = inputParcel.readString();
        title = inputParcel.readString();
        body = inputParcel.readString();
    }

    public static final Parcelable.Creator<FcmBaseModel> CREATOR = new FcmBaseModelCreator();

    @Override
    public String toString() {
        return "FcmBaseModel{" +
                "type='" + type + '\'' +
                ", sType='" + subType + '\'' +
                ", channelId='" + channelId + '\'' +
                ", id=" + id +
                ", bId=" + bId +
                ", boardName='" + boardName + '\'' +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                '}';
    }
}
