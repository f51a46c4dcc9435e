package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import ve.b_2;

/**
 * Training response whose data payload is a ResultPersonData.
 */
public final class ResultTrain extends ResultBase
{
    @b_2("data") private ResultPersonData trainData;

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
