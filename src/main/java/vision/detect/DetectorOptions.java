/*
 * Holds five detector option values, four ints and one long, as an immutable parcelable.
 * writeToParcel writes them as fields 1 to 5 inside one delimited block. DetectorOptionsCreator
 * reads them back by those field ids, so the numbering must match on both sides.
 */
package vision.detect;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.x0_2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DetectorOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DetectorOptions> CREATOR = new DetectorOptionsCreator();

    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final long fourthValue;
    public final int fifthValue;

    public DetectorOptions(int firstValue, int secondValue, int thirdValue, long fourthValue, int fifthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is passed to the closing call at the end; every field write must
        // sit between the two calls.
        int header = x0_2.x(20293, parcel);
        x0_2.m(parcel, 1, this.firstValue);
        x0_2.m(parcel, 2, this.secondValue);
        x0_2.m(parcel, 3, this.thirdValue);
        // Field 4 is the only long and is written with a different helper from the int fields.
        x0_2.p(parcel, 4, this.fourthValue);
        x0_2.m(parcel, 5, this.fifthValue);
        x0_2.A(header, parcel);
    }
}
