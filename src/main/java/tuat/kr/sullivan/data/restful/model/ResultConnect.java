package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import ve.b_2;

/**
 * Connect response whose data payload is a VersionData.
 */
public final class ResultConnect extends ResultBase
{
    @b_2("data") private VersionData connectData;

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
