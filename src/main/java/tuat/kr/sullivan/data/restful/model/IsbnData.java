/*
 * Holds one bibliographic record parsed by Gson, with all twenty-one fields as strings, including
 * id, isbn and the year and date fields. Only the title and author have getters. JSON keys with no
 * matching field are ignored, and absent keys leave fields null.
 */
package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class IsbnData
{
    @SerializedName("id") private String id;
    @SerializedName("title_info") private String titleInfo;
    @SerializedName("type_name") private String typeName;
    @SerializedName("place_info") private String placeInfo;
    @SerializedName("author_info") private String authorInfo;
    @SerializedName("pub_info") private String pubInfo;
    @SerializedName("menu_name") private String menuName;
    @SerializedName("manage_name") private String manageName;
    @SerializedName("pub_year_info") private String pubYearInfo;
    @SerializedName("control_no") private String controlNo;
    @SerializedName("doc_yn") private String docYn;
    @SerializedName("org_link") private String orgLink;
    @SerializedName("place_code") private String placeCode;
    @SerializedName("type_code") private String typeCode;
    @SerializedName("lic_yn") private String licYn;
    @SerializedName("lic_text") private String licText;
    @SerializedName("reg_date") private String regDate;
    @SerializedName("image_url") private String imageUrl;
    @SerializedName("detail_link") private String detailLink;
    @SerializedName("isbn") private String isbn;
    @SerializedName("call_no") private String callNo;

    /**
     * Returns the "title_info" value as received, or null when the key was absent.
     */
    public String getTitleInfo() {
        return titleInfo;
    }

    /**
     * Returns the "author_info" value as received, or null when the key was absent.
     */
    public String getAuthorInfo() {
        return authorInfo;
    }

    @NonNull
    @Override
    public String toString() {
        // Wraps each field in single quotes with no escaping. A null field therefore prints as
        // 'null', which looks the same as the text null, and a value containing a quote makes the
        // output ambiguous.
        return "IsbnData{" +
                "id='" + id + '\'' +
                ", titleInfo='" + titleInfo + '\'' +
                ", typeName='" + typeName + '\'' +
                ", placeInfo='" + placeInfo + '\'' +
                ", authorInfo='" + authorInfo + '\'' +
                ", pubInfo='" + pubInfo + '\'' +
                ", menuName='" + menuName + '\'' +
                ", manageName='" + manageName + '\'' +
                ", pubYearInfo='" + pubYearInfo + '\'' +
                ", controlNo='" + controlNo + '\'' +
                ", docYn='" + docYn + '\'' +
                ", orgLink='" + orgLink + '\'' +
                ", placeCode='" + placeCode + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", licYn='" + licYn + '\'' +
                ", licText='" + licText + '\'' +
                ", regDate='" + regDate + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", detailLink='" + detailLink + '\'' +
                ", isbn='" + isbn + '\'' +
                ", callNo='" + callNo + '\'' +
                '}';
    }
}
