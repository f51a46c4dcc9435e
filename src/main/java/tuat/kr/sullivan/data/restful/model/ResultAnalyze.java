package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import ve.b_2;

/**
 * Analysis response whose data payload is a ResultDescription.
 */
public final class ResultAnalyze extends ResultBase
{
    @b_2("data") private ResultDescription analyzeData;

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
