/*
 * Rebuilds an AuthenticationRequest from a Parcel. It reads tagged fields until the end position
 * given by the object header, keeps the nested AuthenticatorRequest, origin Uri and client data
 * hash that it recognises, and passes them to the constructor. Any field that never appears stays
 * null.
 */
package app.auth.credential;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class AuthenticationRequestCreator implements Parcelable.Creator
{
	@Override public Object createFromParcel(Parcel parcel)
	{
		int endpoint = SafeParcelReader.validateObjectHeader(parcel);
		AuthenticatorRequest authenticatorRequest = null;
		Uri origin = null;
		byte[] clientDataHash = null;

		while (parcel.dataPosition() < endpoint)
		{
			int startpoint = parcel.readInt();
			// Casting to char keeps only the low 16 bits of the header, and those bits choose the
			// case.
			switch ((char) startpoint)
			{
				case 2:
					authenticatorRequest = SafeParcelReader.createParcelable(parcel, startpoint, AuthenticatorRequest.CREATOR);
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
		return new AuthenticationRequest(authenticatorRequest, origin, clientDataHash);
	}

	@Override public Object[] newArray(int size)
	{
		return new AuthenticationRequest[size];
	}
}
