/*
 * Carries an array of SKFaceData under "data". getSkFaces returns the live list, or null when the
 * response omits the key.
 */
package tuat.kr.sullivan.data.restful.model;

import java.util.ArrayList;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class ResultSKFace extends ResultBase
{
    @SerializedName("data") private ArrayList<SKFaceData> skFaces;

    public ArrayList<SKFaceData> getSkFaces() {
        return skFaces;
    }

    @NonNull
    @Override
    public String toString() {
        return "ResultSKFace{" +
                "data=" + skFaces +
                "} " + super.toString();
    }
}
