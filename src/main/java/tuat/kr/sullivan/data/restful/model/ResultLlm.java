/*
 * LLM API result that adds a single LlmData payload under "data" to the fields ResultBase holds.
 */
package tuat.kr.sullivan.data.restful.model;

import com.google.gson.annotations.SerializedName;

/**
 * LLM API 결과 데이터
 */
public final class ResultLlm extends ResultBase {
    @SerializedName("data") private LlmData data;

    public LlmData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ResultLlm{" + "data=" + data +
                '}';
    }
}
