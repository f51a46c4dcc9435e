/*
 * Holds an authenticator request's challenge, relying-party id, allowed keys and optional settings
 * as immutable fields, and moves them to and from a Parcel through AuthenticatorRequestCreator and
 * writeToParcel. The constructor rejects a null challenge or rpId with Preconditions. It also
 * turns the user-verification string into its enum, so a failed lookup surfaces as
 * IllegalArgumentException. Equality and hashing treat the allow list as a set and the challenge
 * by content.
 */
package app.auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.x0_2;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class AuthenticatorRequest extends RequestBase
{
	public static final Parcelable.Creator<AuthenticatorRequest> CREATOR = new AuthenticatorRequestCreator();

	public final byte[] challenge;
	public final Double timeoutSeconds;
	public final String rpId;
	public final List allowList;
	public final Integer requestId;
	public final AttestationConveyancePreference attestationPreference;
	public final Long timestampMillis;
	public final UserVerificationRequirement userVerification;
	public final AuthenticationExtensions requestExtensions;

	public AuthenticatorRequest(byte[] challenge, Double timeoutSeconds, String rpId, ArrayList allowList, Integer requestId, AttestationConveyancePreference attestationPreference, String userVerification,
								AuthenticationExtensions requestExtensions, Long timestampMillis)
	{
		this.challenge = Preconditions.checkNotNull(challenge);
		this.timeoutSeconds = timeoutSeconds;
		this.rpId = Preconditions.checkNotNull(rpId);
		this.allowList = allowList;
		this.requestId = requestId;
		this.attestationPreference = attestationPreference;
		this.timestampMillis = timestampMillis;
		// A null string leaves userVerification null. If fromString throws
		// UserVerificationException for any other string, the constructor rethrows it wrapped in
		// IllegalArgumentException.
		if (userVerification != null)
		{
			try
			{
				this.userVerification = UserVerificationRequirement.fromString(userVerification);
			}
			catch (UserVerificationException uve)
			{
				throw new IllegalArgumentException(uve);
			}
		}
		else
		{
			this.userVerification = null;
		}

		this.requestExtensions = requestExtensions;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof AuthenticatorRequest))
		{
			return false;
		}

		AuthenticatorRequest other = (AuthenticatorRequest) obj;
		// Allow lists are compared by mutual containsAll, so order and duplicates are ignored: [a,
		// b, a] equals [b, a]. A null list only equals another null list, and the challenge bytes
		// are compared by content.
		return
			Arrays.equals(challenge, other.challenge)
				&& Objects.equal(timeoutSeconds, other.timeoutSeconds)
				&& Objects.equal(rpId, other.rpId)
				&& (allowList == null && other.allowList == null
					|| allowList != null && other.allowList != null && allowList.containsAll(other.allowList) && other.allowList.containsAll(allowList))
				&& Objects.equal(requestId, other.requestId)
				&& Objects.equal(attestationPreference, other.attestationPreference)
				&& Objects.equal(userVerification, other.userVerification)
				&& Objects.equal(requestExtensions, other.requestExtensions)
				&& Objects.equal(timestampMillis, other.timestampMillis);
	}

	@Override
	public int hashCode()
	{
		// The allow list is hashed as a HashSet, so lists that equals treats as the same, such as
		// [a, b] and [b, a], get the same hash. The challenge adds its content hash rather than
		// its identity.
		return Arrays.hashCode(new Object[] { Arrays.hashCode(challenge), timeoutSeconds, rpId, allowList == null ? null : new HashSet(allowList), requestId, attestationPreference, userVerification, requestExtensions, timestampMillis });
	}

	@Override public void writeToParcel(Parcel parcel, int flags)
	{
		int par = x0_2.x(20293, parcel);
		x0_2.g(parcel, 2, this.challenge, false);
		x0_2.i(parcel, 3, this.timeoutSeconds);
		x0_2.s(parcel, 4, this.rpId, false);
		x0_2.w(parcel, 5, this.allowList, false);
		x0_2.o(parcel, 6, this.requestId);
		x0_2.r(parcel, 7, this.attestationPreference, flags, false);

		UserVerificationRequirement userVerificationRequirement = this.userVerification;
		// userVerification goes out as its string value, or null when unset. This is the same
		// String form that the creator reads back for id 8 and hands to the constructor.
		x0_2.s(parcel, 8, userVerificationRequirement == null ? null : userVerificationRequirement.value, false);

		x0_2.r(parcel, 9, this.requestExtensions, flags, false);
		x0_2.q(parcel, 10, this.timestampMillis);
		x0_2.A(par, parcel);
	}
}
