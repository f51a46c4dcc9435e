/*
 * Rebuilds DetectorOptions from a parcel written by DetectorOptions.writeToParcel. It reads field
 * headers until the block end and assigns values by field id 1 to 5. Any unknown id is skipped, so
 * fields may come in any order, and any field that is missing stays 0.
 */
package vision.detect;

import android.os.Parcel;
import android.os.Parcelable;

public final class DetectorOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new DetectorOptions[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        long fourthValue = 0;
        int end = la.b_2.y(parcel);
        int firstValue = 0;
        int secondValue = 0;
        int thirdValue = 0;
        int fifthValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id.
            char fieldId = (char) header;
            if (fieldId == 1) {
                firstValue = la.b_2.s(header, parcel);
            } else if (fieldId == 2) {
                secondValue = la.b_2.s(header, parcel);
            } else if (fieldId == 3) {
                thirdValue = la.b_2.s(header, parcel);
            } else if (fieldId == 4) {
                fourthValue = la.b_2.u(header, parcel);
            } else if (fieldId != 5) {
                // Unknown ids are skipped, so a parcel with extra fields still parses.
                la.b_2.x(header, parcel);
            } else {
                fifthValue = la.b_2.s(header, parcel);
            }
        }
        la.b_2.l(end, parcel);
        return new DetectorOptions(firstValue, secondValue, thirdValue, fourthValue, fifthValue);
    }
}
