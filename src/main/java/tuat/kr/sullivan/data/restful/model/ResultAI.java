package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import ve.b_2;

/**
 * Response with one AIData payload, in addition to the shared ResultBase fields.
 */
public final class ResultAI extends ResultBase
{
    @b_2("data") private AIData aiData;

    public AIData getAiData() { return aiData; }

    @NonNull
    @Override
    public String toString() {
        return "ResultAI{" +
                "data=" + aiData +
                "} " + super.toString();
    }
}
