/*
 * Parses the response's "data" key into a ResultDescription, and Gson fills the shared ResultBase
 * fields in the same pass. getAnalyzeData returns null when "data" is absent.
 */
package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class ResultAnalyze extends ResultBase
{
    @SerializedName("data") private ResultDescription analyzeData;

    public ResultDescription getAnalyzeData() {
        return analyzeData;
    }

    @NonNull
    @Override
    public String toString() {
        return "ResultAnalyze{" +
                "data=" + analyzeData +
                "} " + super.toString();
    }
}
