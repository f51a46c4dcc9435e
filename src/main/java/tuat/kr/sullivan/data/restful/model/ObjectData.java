/*
 * Bundles a language, a resource string and an object name for object information. The constructor
 * sets all three, and nothing in the class changes them afterwards.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * 객체 정보 데이터
 */
public final class ObjectData {
    @SerializedName("lang") private String lang;
    @SerializedName("resource") private String resource;
    @SerializedName("object") private String object;

    @Override
    public String toString() {
        String append = "ObjectData{" + "lang='" + lang + '\'' +
                ", resource='" + resource + '\'' +
                ", object='";
        return append + object + "'}";
    }

    public ObjectData(String lang, String resource, String object) {
        this.lang = lang;
        this.resource = resource;
        this.object = object;
    }
}
