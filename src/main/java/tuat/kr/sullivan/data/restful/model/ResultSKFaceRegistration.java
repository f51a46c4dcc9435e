/*
 * Wraps a response with one SKFaceRegistration object under "data", parsed together with the
 * status, message, user info and bType fields from ResultBase.
 */
package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class ResultSKFaceRegistration extends ResultBase
{
    @SerializedName("data") private SKFaceRegistration skFaceRegistration;

    public SKFaceRegistration getSkFaceRegistration() {
        return skFaceRegistration;
    }

    @NonNull
    @Override
    public String toString() {
        return "ResultSKFaceRegistration{" +
                "data=" + skFaceRegistration +
                "} " + super.toString();
    }
}
