package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import la.b_2;

public final class SingleStringCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int y = b_2.y(parcel);
        String str = null;
        while (parcel.dataPosition() < y) {
            int readInt = parcel.readInt();
            if ((char) readInt != '\u0001') {
                b_2.x(readInt, parcel);
            } else {
                str = b_2.g(readInt, parcel);
            }
        }
        b_2.l(y, parcel);
        return new IdTokenHolder(str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdTokenHolder[i];
    }
}
