/*
 * Carries a JSON array of SolroRiaData under "data". The getter returns that same list, so
 * in-place edits to an element, such as setReplyCount, show through this response.
 */
package tuat.kr.sullivan.data.restful.model;

import java.util.ArrayList;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class ResultSolroRiaList extends ResultBase
{
    @SerializedName("data") ArrayList<SolroRiaData> solroRiaList;

    public ArrayList<SolroRiaData> getSolroRiaList() { return solroRiaList; }

    @NonNull
    @Override
    public String toString() {
        return "ResultSolroRiaList{" +
                "data=" + solroRiaList +
                "} " + super.toString();
    }
}
