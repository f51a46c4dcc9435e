package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import la.b_2;

public final class FourStringBoolCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int y = b_2.y(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String stringValue = null;
        boolean z = false;
        while (parcel.dataPosition() < y) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    str = b_2.g(readInt, parcel);
                    break;
                case '\u0002':
                    str2 = b_2.g(readInt, parcel);
                    break;
                case '\u0003':
                    str3 = b_2.g(readInt, parcel);
                    break;
                case '\u0004':
                    stringValue = b_2.g(readInt, parcel);
                    break;
                case '\u0005':
                    z = b_2.m(readInt, parcel);
                    break;
                default:
                    b_2.x(readInt, parcel);
                    break;
            }
        }
        b_2.l(y, parcel);
        return new UserProfile(str, str2, str3, stringValue, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserProfile[i];
    }
}
