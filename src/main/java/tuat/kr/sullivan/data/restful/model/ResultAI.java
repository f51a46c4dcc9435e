/*
 * Wraps a response that adds an AIData payload from the "data" key to the status, message, user
 * info and type fields parsed through ResultBase.
 */
package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class ResultAI extends ResultBase
{
    @SerializedName("data") private AIData aiData;

    public AIData getAiData() { return aiData; }

    @NonNull
    @Override
    public String toString() {
        return "ResultAI{" +
                "data=" + aiData +
                "} " + super.toString();
    }
}
