/*
 * Rebuilds a ClientData from a Parcel by reading tagged fields until the header's end position. It
 * collects the type, challenge and origin strings from ids 2, 3 and 4, and any of them that is
 * missing reaches the constructor as null.
 */
package app.auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class ClientDataCreator implements Parcelable.Creator
{
	@Override public Object createFromParcel(Parcel parcel)
	{
		int endpoint = SafeParcelReader.validateObjectHeader(parcel);
		String type = null;
		String challenge = null;
		String origin = null;

		while (parcel.dataPosition() < endpoint)
		{
			int startpoint = parcel.readInt();
			// The char cast keeps the low 16 bits of each header as the field id.
			switch ((char) startpoint)
			{
				case 2:
					type = SafeParcelReader.createString(startpoint, parcel);
					break;
				case 3:
					challenge = SafeParcelReader.createString(startpoint, parcel);
					break;
				case 4:
					origin = SafeParcelReader.createString(startpoint, parcel);
					break;
				default:
					SafeParcelReader.skipUnknownField(startpoint, parcel);
			}
		}

		SafeParcelReader.ensureAtEnd(endpoint, parcel);
		return new ClientData(type, challenge, origin);
	}

	@Override public Object[] newArray(int size)
	{
		return new ClientData[size];
	}
}
