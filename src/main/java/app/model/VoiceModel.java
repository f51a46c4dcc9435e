/*
 * Gson record of voice command settings for one page: the page name, a detect type string, a
 * version, a names string and a set of boolean flags. Every JSON key is prefixed with "a" except
 * version. The constructor fixes the defaults, and the setters change flags and names afterwards.
 * There are no getters, so values leave only through serialization and toString.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class VoiceModel {
    @SerializedName("aPage")
    private String page; // 음성 커맨드가 등록될 페이지 이름
    @SerializedName("aDetectType")
    private String detectType;
    @SerializedName("aSelected")
    private boolean selected;
    @SerializedName("aOSEnable")
    private boolean osEnable;
    @SerializedName("aNextPageEnable")
    private boolean nextPageEnable;
    @SerializedName("aPrevPageEnable")
    private boolean prevPageEnable;
    @SerializedName("aEnlargeEnable")
    private boolean enlargeEnable;
    @SerializedName("aReduceEnable")
    private boolean reduceEnable;
    @SerializedName("aDonationEnable")
    private boolean donationEnable;
    @SerializedName("aAttachEnable")
    private boolean attachEnable;
    @SerializedName("aLensFacingFront")
    private boolean lensFacingFront;
    @SerializedName("aNames")
    private String names;
    /**
     * version has no setter and is set only by the constructor.
     */
    @SerializedName("version")
    private String version;

    //region setter
    public void setSelected(boolean selected) {
        // Stored under the aSelected key; the constructor starts it false.
        this.selected = selected;
    }
    public void setEnlargeEnable(boolean enlargeEnable) {
        this.enlargeEnable = enlargeEnable;
    }
    public void setReduceEnable(boolean reduceEnable) {
        this.reduceEnable = reduceEnable;
    }
    public void setOsEnable(boolean osEnable) {
        this.osEnable = osEnable;
    }
    public void setNextPageEnable(boolean nextPageEnable) {
        this.nextPageEnable = nextPageEnable;
    }
    public void setPrevPageEnable(boolean prevPageEnable) {
        this.prevPageEnable = prevPageEnable;
    }
    public void setDonationEnable(boolean donationEnable) {
        this.donationEnable = donationEnable;
    }
    public void setAttachEnable(boolean attachEnable) {
        this.attachEnable = attachEnable;
    }
    public void setLensFacingFront(boolean lensFacingFront) {
        this.lensFacingFront = lensFacingFront;
    }
    /**
     * Sent as one string under aNames; the constructor starts it empty rather than null.
     */
    public void setNames(String names) {
        this.names = names;
    }
    //endregion

    public VoiceModel(String page, String detectType, String version) {
        // Defaults: selected, donationEnable, attachEnable and lensFacingFront start false, while
        // osEnable, both page flags, enlargeEnable and reduceEnable start true.
        this.page = page;
        this.detectType = detectType;
        this.selected = false;
        this.osEnable = true;
        this.nextPageEnable = true;
        this.prevPageEnable = true;
        this.enlargeEnable = true;
        this.reduceEnable = true;
        this.donationEnable = false;
        this.attachEnable = false;
        this.lensFacingFront = false;
        this.names = "";
        this.version = version;
    }

    @Override
    public String toString() {
        // version is not part of this text, although Gson serializes it.
        return "VoiceModel{" +
                "page='" + page + '\'' +
                ", detectType='" + detectType + '\'' +
                ", selected=" + selected +
                ", osEnable=" + osEnable +
                ", prevPageEnable=" + prevPageEnable +
                ", nextPageEnable=" + nextPageEnable +
                ", enlargeEnable=" + enlargeEnable +
                ", reduceEnable=" + reduceEnable +
                ", donationEnable=" + donationEnable +
                ", attachEnable=" + attachEnable +
                ", lensFacingFront=" + lensFacingFront +
                ", names='" + names + '\'' +
                '}';
    }
}
