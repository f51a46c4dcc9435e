/*
 * Describes one pop-up to show, with title, description, image, button text, background colour and
 * link, all read from JSON with no setters.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * 팝업 데이터
 */
public final class PopUpData {
    @SerializedName("id") private int id;
    @SerializedName("desc") private String desc;
    /**
     * The image arrives under "m_img" and the colour under "color", so these two JSON keys differ
     * from their field names.
     */
    @SerializedName("m_img") private String image;
    @SerializedName("title") private String title;
    @SerializedName("type") private int type;
    @SerializedName("btnTxt") private String btnText;
    /**
     * Kept as the raw string from JSON, and no parsing into a colour value happens here.
     */
    @SerializedName("color") private String backgroundColor;
    @SerializedName("url") private String url;

    public String getBackgroundColor() {
        return backgroundColor;
    }
    public String getBtnText() {
        return btnText;
    }
    public String getDesc() {
        return desc;
    }
    public int getId() {
        return id;
    }
    public String getImage() {
        return image;
    }
    public String getTitle() {
        return title;
    }
    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // The prefix stops at the opening quote of url, and the value and "'}" are added after it,
        // so a null url prints as 'null'.
        String append = "PopUpData{" + "id=" + id +
                ", desc='" + desc + '\'' +
                ", image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", btnText='" + btnText + '\'' +
                ", backgroundColor='" + backgroundColor + '\'' +
                ", url='";
        return append + url + "'}";
    }
}
