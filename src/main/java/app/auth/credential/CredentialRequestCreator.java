/*
 * Rebuilds a CredentialRequest from a Parcel, reading tagged fields up to the header's end
 * position. It takes nested RequestOptions from id 2, an origin Uri from id 3 and a client data
 * hash from id 4. All three go to the constructor, with null for any that never appear.
 */
package app.auth.credential;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class CredentialRequestCreator implements Parcelable.Creator
{
	@Override public Object createFromParcel(Parcel parcel)
	{
		int endpoint = SafeParcelReader.validateObjectHeader(parcel);
		RequestOptions requestOptions = null;
		Uri origin = null;
		byte[] clientDataHash = null;

		while (parcel.dataPosition() < endpoint)
		{
			int startpoint = parcel.readInt();
			switch ((char) startpoint)
			{
				case 2:
					requestOptions = SafeParcelReader.createParcelable(parcel, startpoint, RequestOptions.CREATOR);
					break;
				case 3:
					origin = SafeParcelReader.createParcelable(parcel, startpoint, Uri.CREATOR);
					break;
				case 4:
					clientDataHash = SafeParcelReader.createByteArray(startpoint, parcel);
					break;
				default:
					SafeParcelReader.skipUnknownField(startpoint, parcel);
			}
		}

		SafeParcelReader.ensureAtEnd(endpoint, parcel);
		return new CredentialRequest(requestOptions, origin, clientDataHash);
	}

	@Override public Object[] newArray(int size)
	{
		return new CredentialRequest[size];
	}
}
