/*
 * Request body that sends a Firebase Cloud Messaging token together with a language code. Both are
 * set in the constructor and not changed afterwards.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * FCM 토큰 전송
 */
public final class PostFCM {
    @SerializedName("fcmToken") private String fcmToken;
    @SerializedName("lang") private String lang;

    @Override
    public String toString() {
        String append = "PostFCM{" + "fcmToken='" + fcmToken + '\'' +
                ", language='";
        return append + lang + "'}";
    }

    public PostFCM(String fcmToken, String lang) {
        this.fcmToken = fcmToken;
        this.lang = lang;
    }
}
