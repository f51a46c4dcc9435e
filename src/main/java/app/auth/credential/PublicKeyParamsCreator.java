/*
 * Rebuilds a PublicKeyParams from a Parcel by reading the type string from id 2 and the algorithm
 * integer from id 3 until the header's end position. Both are then handed to the constructor.
 */
package app.auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class PublicKeyParamsCreator implements Parcelable.Creator
{
	@Override public Object createFromParcel(Parcel parcel)
	{
		int endpoint = SafeParcelReader.validateObjectHeader(parcel);
		String type = null;
		Integer alg = null;

		while (parcel.dataPosition() < endpoint)
		{
			int startpoint = parcel.readInt();
			// The char cast keeps the low 16 bits of each header as the id.
			switch ((char) startpoint)
			{
				case 2:
					type = SafeParcelReader.createString(startpoint, parcel);
					break;
				case 3:
					alg = SafeParcelReader.readIntegerObject(startpoint, parcel);
					break;
				default:
					SafeParcelReader.skipUnknownField(startpoint, parcel);
			}
		}

		SafeParcelReader.ensureAtEnd(endpoint, parcel);
		return new PublicKeyParams(type, alg);
	}

	@Override public Object[] newArray(int size)
	{
		return new PublicKeyParams[size];
	}
}
