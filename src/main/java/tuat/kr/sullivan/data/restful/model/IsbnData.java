package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import ve.b_2;

/**
 * Book record in which every field is a String, the id included. No field has a getter, so values
 * are reachable only through toString.
 */
public final class IsbnData
{
    /**
     * The id is text here, unlike the int ids of the other records.
     */
    @b_2("id") private String id;
    @b_2("title_info") private String titleInfo;
    @b_2("type_name") private String typeName;
    @b_2("place_info") private String placeInfo;
    @b_2("author_info") private String authorInfo;
    @b_2("pub_info") private String pubInfo;
    @b_2("menu_name") private String menuName;
    @b_2("manage_name") private String manageName;
    @b_2("pub_year_info") private String pubYearInfo;
    @b_2("control_no") private String controlNo;
    @b_2("doc_yn") private String docYn;
    @b_2("org_link") private String orgLink;
    @b_2("place_code") private String placeCode;
    @b_2("type_code") private String typeCode;
    @b_2("lic_yn") private String licYn;
    @b_2("lic_text") private String licText;
    @b_2("reg_date") private String regDate;
    @b_2("image_url") private String imageUrl;
    @b_2("detail_link") private String detailLink;
    @b_2("isbn") private String isbn;
    @b_2("call_no") private String callNo;

    @NonNull
    @Override
    public String toString() {
        // Prints all twenty-one fields. A null field appears as 'null' in quotes, which looks the
        // same as the literal text null.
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
