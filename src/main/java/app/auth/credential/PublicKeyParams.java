/*
 * Pairs a key type with an algorithm, parsing the type from a string and the algorithm from an int
 * in the constructor. Lookup failures are wrapped in IllegalArgumentException. Equality and
 * hashing use only these two values.
 */
package app.auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.x0_2;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;

public final class PublicKeyParams extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<PublicKeyParams> CREATOR = new PublicKeyParamsCreator();
	public final KeyType keyType;
	public final Algorithm algorithm;

	public PublicKeyParams(String keyType, int algorithm)
	{
		Preconditions.checkNotNull(keyType);

		try
		{
			// A null keyType is rejected first. If KeyType.fromString throws
			// UnsupportedKeyTypeException, it is rethrown as IllegalArgumentException.
			this.keyType = KeyType.fromString(keyType);
		}
		catch (KeyType.UnsupportedKeyTypeException infe)
		{
			throw new IllegalArgumentException(infe);
		}

		Preconditions.checkNotNull(algorithm);

		try
		{
			// If Algorithm.fromValue rejects the int with UnsupportedAlgorithmException, it is
			// rethrown as IllegalArgumentException.
			this.algorithm = Algorithm.fromValue(algorithm);
		}
		catch (Algorithm.UnsupportedAlgorithmException infe)
		{
			throw new IllegalArgumentException(infe);
		}
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof PublicKeyParams))
		{
			return false;
		}

		PublicKeyParams other = (PublicKeyParams) obj;
		return keyType.equals(other.keyType) && algorithm.equals(other.algorithm);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(new Object[] { keyType, algorithm });
	}

	@Override public void writeToParcel(Parcel parcel, int flags)
	{
		int par = x0_2.x(20293, parcel);
		x0_2.s(parcel, 2, "public-key", false);
		// The algorithm goes out as its identifier's int value, the same form the constructor
		// turns back into an Algorithm through fromValue.
		x0_2.o(parcel, 3, this.algorithm.identifier.getValue());
		x0_2.A(par, parcel);
	}
}
