/*
 * Parses the response's "data" object into ResultPersonData, returned by getTrainData, next to the
 * shared fields parsed through ResultBase.
 */
package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class ResultTrain extends ResultBase
{
    @SerializedName("data") private ResultPersonData trainData;

    public ResultPersonData getTrainData() {
        return trainData;
    }

    @NonNull
    @Override
    public String toString() {
        return "ResultTrain{" +
                "data=" + trainData +
                "} " + super.toString();
    }
}
