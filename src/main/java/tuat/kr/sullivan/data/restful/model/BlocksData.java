/*
 * Pairs an OCR block's recognised text with the list of box points under "bbox". getBbox returns
 * that list itself, so changes a caller makes to it show up here.
 */
package tuat.kr.sullivan.data.restful.model;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

/**
 * OCR 개별 block 데이터
 */
public final class BlocksData {
    @SerializedName("bbox") private ArrayList<BlockBoxData> bbox;
    @SerializedName("text") private String text;

    public ArrayList<BlockBoxData> getBbox() {
        return bbox;
    }
    @Override
    public String toString() {
        String append = "BlocksData{" +
                "boxData=" + bbox +
                ", text='";
        return append + text + "'}";
    }
}
