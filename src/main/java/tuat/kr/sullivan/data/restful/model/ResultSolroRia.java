package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Response with one SolroRiaData payload, in addition to the shared ResultBase fields.
 */
public final class ResultSolroRia extends ResultBase
{
    @SerializedName("data") private SolroRiaData solroRiaData;

    public SolroRiaData getSolroRiaData() { return solroRiaData; }

    @NonNull
    @Override
    public String toString() {
        return "ResultSolroRia{" +
                "data=" + solroRiaData +
                "} " + super.toString();
    }
}
