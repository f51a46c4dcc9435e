/*
 * Request body sent when a device connects. It carries device, OS, language, TalkBack, country
 * code and app version details, which Gson writes under the annotated keys. The constructor takes
 * eight values and sets the other two fields itself.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * 기기 연결 및 데이터 전송
 */
public final class PostConnect {
    @SerializedName("uuid") private String uuid;
    @SerializedName("device") private String device;
    @SerializedName("osVersion") private String osVersion;
    @SerializedName("deviceType") private int deviceType;
    @SerializedName("type") private String type;
    @SerializedName("aType") private int aType;
    @SerializedName("lang") private String lang;
    /**
     * An int rather than a boolean, so the caller passes a numeric flag.
     */
    @SerializedName("talkback") private int talkback;
    @SerializedName("isoCode") private String isoCode;
    @SerializedName("appVersion") private String appVersion;

    public PostConnect(String uuid, String device, String osVersion, String type, String lang, int talkback, String isoCode, String appVersion) {
        this.uuid = uuid;
        this.device = device;
        this.osVersion = osVersion;
        // Neither deviceType nor aType is a constructor argument and no setter exists, so both are
        // always 0 in every instance.
        this.deviceType = 0;
        this.type = type;
        this.aType = 0;
        this.lang = lang;
        this.talkback = talkback;
        this.isoCode = isoCode;
        this.appVersion = appVersion;
    }

    @Override
    public String toString() {
        String append = "PostConnect{" + "uuid='" + uuid + '\'' +
                ", device='" + device + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", aType=" + aType +
                ", deviceType=" + deviceType +
                ", type='" + type + '\'' +
                ", language='" + lang + '\'' +
                ", talkback=" + talkback +
                ", isoCode='" + isoCode + '\'' +
                ", appVersion='";
        return append + appVersion + "'}";
    }
}
