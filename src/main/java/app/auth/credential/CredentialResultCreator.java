/*
 * Reads a CredentialResult back from a Parcel, walking tagged fields up to the header's end
 * position and storing ids 1 to 8 in locals that start as null. Every value goes to the
 * constructor. The constructor throws IllegalArgumentException unless exactly one of the
 * attestation, assertion and error responses was present, so a parcel carrying none or two of them
 * is rejected.
 */
package app.auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class CredentialResultCreator implements Parcelable.Creator
{
	@Override public Object createFromParcel(Parcel parcel)
	{
		int endpoint = SafeParcelReader.validateObjectHeader(parcel);
		String id = null;
		String type = null;
		byte[] rawId = null;
		AuthenticatorAttestationResponse attestationResponse = null;
		AuthenticatorAssertionResponse assertionResponse = null;
		DeviceErrorResponse errorResponse = null;
		ClientExtensionOutputs clientExtensions = null;
		String attachment = null;

		while (parcel.dataPosition() < endpoint)
		{
			int startpoint = parcel.readInt();
			// The char cast keeps the low 16 bits of the header, and id 8 is written as the
			// literal '\b'.
			switch ((char) startpoint)
			{
				case 1:
					id = SafeParcelReader.createString(startpoint, parcel);
					break;
				case 2:
					type = SafeParcelReader.createString(startpoint, parcel);
					break;
				case 3:
					rawId = SafeParcelReader.createByteArray(startpoint, parcel);
					break;
				case 4:
					attestationResponse = SafeParcelReader.createParcelable(parcel, startpoint, AuthenticatorAttestationResponse.CREATOR);
					break;
				case 5:
					assertionResponse = SafeParcelReader.createParcelable(parcel, startpoint, AuthenticatorAssertionResponse.CREATOR);
					break;
				case 6:
					errorResponse = SafeParcelReader.createParcelable(parcel, startpoint, DeviceErrorResponse.CREATOR);
					break;
				case 7:
					clientExtensions = SafeParcelReader.createParcelable(parcel, startpoint, ClientExtensionOutputs.CREATOR);
					break;
				case '\b':
					attachment = SafeParcelReader.createString(startpoint, parcel);
					break;
				default:
					// Ids with no case are handed to skipUnknownField and the loop continues.
					SafeParcelReader.skipUnknownField(startpoint, parcel);
			}
		}

		SafeParcelReader.ensureAtEnd(endpoint, parcel);
		return new CredentialResult(id, type, rawId, attestationResponse, assertionResponse, errorResponse, clientExtensions, attachment);
	}

	@Override public Object[] newArray(int size)
	{
		return new CredentialResult[size];
	}
}
