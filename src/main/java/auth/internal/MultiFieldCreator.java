package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import la.b_2;

public final class MultiFieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int y = b_2.y(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String stringValue = null;
        String stringValue2 = null;
        String stringValue3 = null;
        String stringValue4 = null;
        String stringValue5 = null;
        boolean z = false;
        boolean z2 = false;
        int i = 0;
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
                case '\u0006':
                    stringValue2 = b_2.g(readInt, parcel);
                    break;
                case '\u0007':
                    z2 = b_2.m(readInt, parcel);
                    break;
                case '\b':
                    stringValue3 = b_2.g(readInt, parcel);
                    break;
                case '\t':
                    i = b_2.s(readInt, parcel);
                    break;
                case '\n':
                    stringValue4 = b_2.g(readInt, parcel);
                    break;
                case 11:
                    stringValue5 = b_2.g(readInt, parcel);
                    break;
                default:
                    b_2.x(readInt, parcel);
                    break;
            }
        }
        b_2.l(y, parcel);
        return new MultiFieldBundle(str, str2, str3, stringValue, z, stringValue2, z2, stringValue3, i, stringValue4, stringValue5);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MultiFieldBundle[i];
    }
}
