package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import ve.b_2;

/**
 * Response with one SolroRiaData payload, in addition to the shared ResultBase fields.
 */
public final class ResultSolroRia extends ResultBase
{
    @b_2("data") private SolroRiaData solroRiaData;

    public SolroRiaData getSolroRiaData() { return solroRiaData; }

    @NonNull
    @Override
    public String toString() {
        return "ResultSolroRia{" +
                "data=" + solroRiaData +
                "} " + super.toString();
    }
}
