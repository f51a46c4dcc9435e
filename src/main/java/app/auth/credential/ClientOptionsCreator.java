/*
 * Reads an AuthenticatorSelection back from a Parcel, consuming tagged fields until the end
 * position from the header. Ids 2 to 5 give the attachment, the resident-key flag, the
 * resident-key requirement and the user verification. All four are passed to the constructor, null
 * when absent.
 */
package app.auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class ClientOptionsCreator implements Parcelable.Creator
{

	@Override public Object createFromParcel(Parcel parcel)
	{
		int endpoint = SafeParcelReader.validateObjectHeader(parcel);
		String attachment = null;
		Boolean requiresResidentKey = null;
		String residentKeyRequirement = null;
		String userVerification = null;

		while (parcel.dataPosition() < endpoint)
		{
			int startpoint = parcel.readInt();
			switch ((char) startpoint)
			{
				case 2:
					attachment = SafeParcelReader.createString(startpoint, parcel);
					break;
				case 3:
					// The flag is kept as a Boolean object, so an absent field leaves it null
					// instead of false.
					requiresResidentKey = SafeParcelReader.readBooleanObject(startpoint, parcel);
					break;
				case 4:
					residentKeyRequirement = SafeParcelReader.createString(startpoint, parcel);
					break;
				case 5:
					userVerification = SafeParcelReader.createString(startpoint, parcel);
					break;
				default:
					SafeParcelReader.skipUnknownField(startpoint, parcel);
			}
		}

		SafeParcelReader.ensureAtEnd(endpoint, parcel);
		return new AuthenticatorSelection(attachment, requiresResidentKey, residentKeyRequirement, userVerification);
	}

	@Override public Object[] newArray(int size)
	{
		return new AuthenticatorSelection[size];
	}
}
