/*
 * Holds the options for a credential request. Client data, relying party, user id and allowed
 * credentials are required, while timeout, excluded credentials, authenticator selection, request
 * id, attestation settings and extensions may be null. The constructor resolves the attestation
 * string to an AttestationType by a linear search, and equality and hashing treat both credential
 * lists as sets. writeToParcel passes each field with an id from 2 to 12, in order.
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

public final class RequestOptions extends RequestBase
{
	public static final Parcelable.Creator<RequestOptions> CREATOR = new RequestOptionsCreator();
	public final ClientData challenge;
	public final RelyingPartyEntity relyingParty;
	public final byte[] userId;
	public final List allowCredentials;
	public final Double timeoutSeconds;
	public final List excludeCredentials;
	public final AuthenticatorSelection authenticatorSelection;
	public final Integer requestId;
	public final AttestationConveyancePreference attestationConveyance;
	public final AttestationType attestationType;
	public final AuthenticationExtensions extensions;

	public RequestOptions(ClientData challenge, RelyingPartyEntity relyingParty, byte[] userId, ArrayList allowCredentials, Double timeoutSeconds,
		ArrayList excludeCredentials, AuthenticatorSelection authenticatorSelection, Integer requestId, AttestationConveyancePreference attestationConveyance,
		String attestation, AuthenticationExtensions extensions)
	{
		this.challenge = Preconditions.checkNotNull(challenge);
		this.relyingParty = Preconditions.checkNotNull(relyingParty);
		this.userId = Preconditions.checkNotNull(userId);
		// allowCredentials must be non-null, unlike excludeCredentials. That is why equals and
		// hashCode use it without a null check.
		this.allowCredentials = Preconditions.checkNotNull(allowCredentials);
		this.timeoutSeconds = timeoutSeconds;
		this.excludeCredentials = excludeCredentials;
		this.authenticatorSelection = authenticatorSelection;
		this.requestId = requestId;
		this.attestationConveyance = attestationConveyance;
		// A null attestation leaves attestationType null. Any other string must equal the value of
		// some AttestationType.
		if (attestation != null)
		{
			try
			{
				// Look up the attestation type by its string value
				AttestationType[] enums = AttestationType.values();
				int length = enums.length;
				int i = 0;
				// The loop scans values() in declaration order and stops at the first value that
				// matches. If i reaches length without a match,
				// UnsupportedAttestationTypeException is thrown, and the catch below turns it into
				// IllegalArgumentException.
				while (true)
				{
					if (i >= length)
					{
						throw new AttestationType.UnsupportedAttestationTypeException(attestation);
					}

					AttestationType type = enums[i];
					if (attestation.equals(type.value))
					{
						this.attestationType = type;
						// The break leaves the while loop once attestationType is assigned; the
						// only other way out is the throw.
						break;
					}
					i++;
				}
			}
			catch (AttestationType.UnsupportedAttestationTypeException infe)
			{
				throw new IllegalArgumentException(infe);
			}
		}
		else
		{
			this.attestationType = null;
		}

		this.extensions = extensions;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof RequestOptions))
		{
			return false;
		}

		RequestOptions other = (RequestOptions) obj;
		// Credential lists are compared by mutual containsAll, which ignores order and duplicates.
		// excludeCredentials also matches when both are null, while allowCredentials relies on the
		// constructor's non-null check.
		return
			Objects.equal(this.challenge, other.challenge) && Objects.equal(this.relyingParty, other.relyingParty) && Arrays.equals(this.userId, other.userId)
				&& Objects.equal(this.timeoutSeconds, other.timeoutSeconds) && this.allowCredentials
				.containsAll(other.allowCredentials) && other.allowCredentials.containsAll(this.allowCredentials)
				&& (this.excludeCredentials == null && other.excludeCredentials == null
					|| this.excludeCredentials != null && other.excludeCredentials != null
						&& this.excludeCredentials.containsAll(other.excludeCredentials) && other.excludeCredentials.containsAll(this.excludeCredentials))
				&& Objects.equal(this.authenticatorSelection, other.authenticatorSelection) && Objects.equal(this.requestId, other.requestId)
				&& Objects.equal(this.attestationConveyance, other.attestationConveyance) && Objects.equal(this.attestationType, other.attestationType)
				&& Objects.equal(this.extensions, other.extensions);
	}

	@Override
	public int hashCode()
	{
		// Both credential lists are hashed as HashSets, so lists that equals accepts as the same,
		// such as [a, b] and [b, a], hash alike. userId is hashed by content.
		return Arrays.hashCode(new Object[] { challenge, relyingParty, Arrays.hashCode(userId), new HashSet<Object>(allowCredentials), timeoutSeconds, excludeCredentials == null ? null : new HashSet<Object>(excludeCredentials), authenticatorSelection, requestId, attestationConveyance, attestationType, extensions });
	}

	@Override public void writeToParcel(Parcel parcel, int flags)
	{
		int par = x0_2.x(20293, parcel);
		x0_2.r(parcel, 2, this.challenge, flags, false);
		x0_2.r(parcel, 3, this.relyingParty, flags, false);
		x0_2.g(parcel, 4, this.userId, false);
		x0_2.w(parcel, 5, this.allowCredentials, false);
		x0_2.i(parcel, 6, this.timeoutSeconds);
		x0_2.w(parcel, 7, this.excludeCredentials, false);
		x0_2.r(parcel, 8, this.authenticatorSelection, flags, false);
		x0_2.o(parcel, 9, this.requestId);
		x0_2.r(parcel, 10, this.attestationConveyance, flags, false);

		AttestationType attestationType = this.attestationType;
		// The attestation type goes out as its string value, or null when unset. This is the same
		// form that the constructor searches for.
		x0_2.s(parcel, 11, attestationType == null ? null : attestationType.value, false);

		x0_2.r(parcel, 12, this.extensions, flags, false);
		x0_2.A(par, parcel);
	}
}
