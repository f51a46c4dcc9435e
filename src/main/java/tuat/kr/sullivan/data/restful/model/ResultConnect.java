/*
 * Parses the response's "data" object into VersionData, alongside the status, message and other
 * fields inherited from ResultBase. Null data means the key was missing or null.
 */
package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class ResultConnect extends ResultBase
{
    @SerializedName("data") private VersionData connectData;

    public VersionData getConnectData() {
        return connectData;
    }

    @NonNull
    @Override
    public String toString() {
        return "ResultConnect{" +
                "data=" + connectData +
                "} " + super.toString();
    }
}
