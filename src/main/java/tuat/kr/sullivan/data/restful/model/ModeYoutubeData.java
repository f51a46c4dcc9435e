/*
 * Gson-filled record of one entry with id, type, language and url; the getters expose type,
 * language and url, and toString prints all four fields.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

public final class ModeYoutubeData {
    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private int type;

    /**
     * The Java name differs from the JSON key lang, so only this annotation links them; an absent
     * key leaves the field null.
     */
    @SerializedName("lang")
    private String language;

    @SerializedName("url")
    private String url;

    public String getLanguage() {
        return language;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ModeYoutubeData{");
        sb.append("id=")
                .append(id)
                .append(", type=")
                .append(type);
        sb.append(", ")
                .append("language='");
        sb.append(language)
                .append('\'');
        sb.append(", ")
                .append("url='");
        sb.append(url)
                .append('\'').append('}');
        return sb.toString();
    }
}
