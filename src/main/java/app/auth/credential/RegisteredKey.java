/*
 * Describes a registered key by its key type, key handle bytes and an optional transport list. The
 * constructor rejects a null type or handle and maps the type string to KeyType, turning an
 * unsupported type into IllegalArgumentException. Equality treats transports as a set and the
 * handle by content, and hashCode mirrors that.
 */
package app.auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.x0_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.fido.zzbc;
import com.google.android.gms.internal.fido.zzh;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import safeparcel.AbstractSafeParcelable;

public final class RegisteredKey extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<RegisteredKey> CREATOR;
	/**
	 * The zzbc call runs once, when the class is initialised, before CREATOR is assigned.
	 */
	static
	{
		zzbc.zzk(zzh.zza, zzh.zzb);
		CREATOR = new RegisteredKeyCreator();
	}

	public final KeyType keyType;
	public final byte[] keyHandle;
	public final List transports;

	public RegisteredKey(String keyType, byte[] keyHandle, ArrayList transports)
	{
		Preconditions.checkNotNull(keyType);

		try
		{
			this.keyType = KeyType.fromString(keyType);
		}
		catch (KeyType.UnsupportedKeyTypeException infe)
		{
			throw new IllegalArgumentException(infe);
		}
		this.keyHandle = Preconditions.checkNotNull(keyHandle);
		this.transports = transports;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof RegisteredKey))
		{
			return false;
		}

		RegisteredKey other = (RegisteredKey) obj;
		// Transports match when each list contains all of the other, so [a, b] equals [b, a, a]. A
		// null list equals only another null list.
		return this.keyType.equals(other.keyType) && Arrays.equals(this.keyHandle, other.keyHandle)
			&& (this.transports == null && other.transports == null
				|| this.transports != null && other.transports != null && this.transports.containsAll(other.transports) && other.transports.containsAll(this.transports));
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(new Object[] { keyType, Arrays.hashCode(keyHandle), transports == null ? null : new HashSet<>(transports) });
	}

	@Override public void writeToParcel(Parcel parcel, int flags)
	{
		int par = x0_2.x(20293, parcel);
		x0_2.s(parcel, 2, "public-key", false);
		x0_2.g(parcel, 3, this.keyHandle, false);
		x0_2.w(parcel, 4, this.transports, false);
		x0_2.A(par, parcel);
	}
}
