/*
 * Rebuilds a DeviceErrorResponse from a Parcel by reading the error code, message and app version
 * code from ids 2, 3 and 4 until the header's end position.
 */
package app.auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class ErrorResponseCreator implements Parcelable.Creator
{
	@Override public Object createFromParcel(Parcel parcel)
	{
		int endpoint = SafeParcelReader.validateObjectHeader(parcel);
		// Both ints default to 0 when their field is missing. A parcel carrying only a message
		// therefore yields error code 0 and version code 0.
		int errorCode = 0;
		String errorMessage = null;
		int appVersionCode = 0;

		while (parcel.dataPosition() < endpoint)
		{
			int startpoint = parcel.readInt();
			switch ((char) startpoint)
			{
				case 2:
					errorCode = SafeParcelReader.readInt(startpoint, parcel);
					break;
				case 3:
					errorMessage = SafeParcelReader.createString(startpoint, parcel);
					break;
				case 4:
					appVersionCode = SafeParcelReader.readInt(startpoint, parcel);
					break;
				default:
					SafeParcelReader.skipUnknownField(startpoint, parcel);
			}
		}

		SafeParcelReader.ensureAtEnd(endpoint, parcel);
		return new DeviceErrorResponse(errorCode, errorMessage, appVersionCode);
	}

	@Override public Object[] newArray(int size)
	{
		return new DeviceErrorResponse[size];
	}
}
