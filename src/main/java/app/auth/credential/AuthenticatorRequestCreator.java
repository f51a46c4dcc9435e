/*
 * Reads an AuthenticatorRequest back from a Parcel by walking tagged fields up to the end position
 * from the header. The value for each known id is stored in a local, and all nine locals are
 * handed to the constructor. Absent fields stay null, so a parcel without a challenge or rpId
 * makes the constructor throw.
 */
package app.auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

public final class AuthenticatorRequestCreator implements Parcelable.Creator
{
	@Override public Object createFromParcel(Parcel parcel)
	{
		int endpoint = SafeParcelReader.validateObjectHeader(parcel);
		byte[] challenge = null;
		Double timeoutSeconds = null;
		String rpId = null;
		ArrayList allowList = null;
		Integer requestId = null;
		AttestationConveyancePreference attestationPreference = null;
		String userVerification = null;
		AuthenticationExtensions requestExtensions = null;
		Long timestampSeconds = null;

		while (parcel.dataPosition() < endpoint)
		{
			int startpoint = parcel.readInt();
			// The char cast keeps the low 16 bits of the header. Ids 8, 9 and 10 appear below as
			// the char literals '\b', '\t' and '\n'.
			switch ((char) startpoint)
			{
				case 2:
					challenge = SafeParcelReader.createByteArray(startpoint, parcel);
					break;
				case 3:
					timeoutSeconds = SafeParcelReader.readDoubleObject(startpoint, parcel);
					break;
				case 4:
					rpId = SafeParcelReader.createString(startpoint, parcel);
					break;
				case 5:
					allowList = SafeParcelReader.createTypedList(parcel, startpoint, RegisteredKey.CREATOR);
					break;
				case 6:
					requestId = SafeParcelReader.readIntegerObject(startpoint, parcel);
					break;
				case 7:
					attestationPreference = SafeParcelReader.createParcelable(parcel, startpoint, AttestationConveyancePreference.CREATOR);
					break;
				case '\b':
					userVerification = SafeParcelReader.createString(startpoint, parcel);
					break;
				case '\t':
					requestExtensions = SafeParcelReader.createParcelable(parcel, startpoint, AuthenticationExtensions.CREATOR);
					break;
				case '\n':
					timestampSeconds = SafeParcelReader.readLongObject(startpoint, parcel);
					break;
				// Ids with no case are passed to skipUnknownField instead of ending the loop.
				default:
					SafeParcelReader.skipUnknownField(startpoint, parcel);
			}
		}

		SafeParcelReader.ensureAtEnd(endpoint, parcel);
		// The long read for id 10 becomes the request's timestampMillis.
		return new AuthenticatorRequest(challenge, timeoutSeconds, rpId, allowList, requestId, attestationPreference, userVerification, requestExtensions, timestampSeconds);
	}

	@Override public Object[] newArray(int size)
	{
		return new AuthenticatorRequest[size];
	}
}
