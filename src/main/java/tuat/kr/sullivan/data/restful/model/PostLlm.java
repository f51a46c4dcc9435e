/*
 * Request body that holds one text string for a text-based LLM call, written under the key "text".
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * 텍스트 기반 LLM 데이터
 */
public final class PostLlm {
    @SerializedName("text") private String text;

    @Override
    public String toString() {
        return "PostLlm{text='" + text + "'}";
    }

    public PostLlm(String text) {
        this.text = text;
    }
}
