package tuat.kr.sullivan.data.restful.model;

import androidx.annotation.NonNull;

import ve.b_2;

/**
 * Response with one SKFaceRegistration payload, in addition to the shared ResultBase fields.
 */
public final class ResultSKFaceRegistration extends ResultBase
{
    @b_2("data") private SKFaceRegistration skFaceRegistration;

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
