/*
 * Reads a RegisteredKey back from a Parcel within the header's end position. Id 2 gives the key
 * type string, id 3 the key handle bytes, and id 4 a typed list built with Transport.CREATOR. The
 * three go to the constructor, which throws if the type or the handle is absent.
 */
package app.auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

public final class RegisteredKeyCreator implements Parcelable.Creator
{
	@Override public Object createFromParcel(Parcel parcel)
	{
		int endpoint = SafeParcelReader.validateObjectHeader(parcel);
		String keyType = null;
		byte[] keyHandle = null;
		ArrayList transports = null;

		while (parcel.dataPosition() < endpoint)
		{
			int startpoint = parcel.readInt();
			switch ((char) startpoint)
			{
				case 2:
					keyType = SafeParcelReader.createString(startpoint, parcel);
					break;
				case 3:
					keyHandle = SafeParcelReader.createByteArray(startpoint, parcel);
					break;
				case 4:
					transports = SafeParcelReader.createTypedList(parcel, startpoint, Transport.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(startpoint, parcel);
			}
		}

		SafeParcelReader.ensureAtEnd(endpoint, parcel);
		return new RegisteredKey(keyType, keyHandle, transports);
	}

	@Override public Object[] newArray(int size)
	{
		return new RegisteredKey[size];
	}
}
