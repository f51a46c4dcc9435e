/*
 * Holds the outcome of a credential operation: an id, a type and a raw id, exactly one of an
 * attestation response, an assertion response or a device error response, plus optional client
 * extension outputs and an attachment. The constructor enforces the one-response rule. equals and
 * hashCode cover every field, with the raw id compared by content. writeToParcel sends the fields
 * out for CredentialResultCreator to read back by id.
 */
package app.auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.x0_2;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;

public final class CredentialResult extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<CredentialResult> CREATOR = new CredentialResultCreator();
	public final String id;
	public final String type;
	public final byte[] rawId;
	public final AuthenticatorAttestationResponse attestationResponse;
	public final AuthenticatorAssertionResponse assertionResponse;
	public final DeviceErrorResponse errorResponse;
	public final ClientExtensionOutputs clientExtensions;
	public final String attachment;

	public CredentialResult(String id, String type, byte[] rawId, AuthenticatorAttestationResponse attestationResponse, AuthenticatorAssertionResponse assertionResponse, DeviceErrorResponse errorResponse, ClientExtensionOutputs clientExtensions,
									   String attachment)
	{
		// Exactly one of the three responses must be present
		Preconditions.checkArgument(attestationResponse != null && assertionResponse == null && errorResponse == null
						|| attestationResponse == null && assertionResponse != null && errorResponse == null
						|| attestationResponse == null && assertionResponse == null && errorResponse != null);
		// Id, type, rawId, extensions and attachment are stored without checks and may be null.
		this.id = id;
		this.type = type;
		this.rawId = rawId;
		this.attestationResponse = attestationResponse;
		this.assertionResponse = assertionResponse;
		this.errorResponse = errorResponse;
		this.clientExtensions = clientExtensions;
		this.attachment = attachment;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof CredentialResult))
		{
			return false;
		}

		CredentialResult other = (CredentialResult) obj;
		// rawId is compared with Arrays.equals, so equal bytes held in distinct arrays still
		// match. Every other field uses null-safe Objects.equal.
		return Objects.equal(this.id, other.id) && Objects.equal(this.type, other.type) && Arrays.equals(this.rawId, other.rawId) && Objects.equal(this.attestationResponse, other.attestationResponse) && Objects.equal(this.assertionResponse, other.assertionResponse)
				&& Objects.equal(this.errorResponse, other.errorResponse) && Objects.equal(this.clientExtensions, other.clientExtensions) && Objects.equal(this.attachment, other.attachment);
	}

	@Override
	public int hashCode()
	{
		// rawId is hashed by content to stay consistent with equals. Listing the two responses in
		// a different order than equals does not change which objects hash alike.
		return Arrays.hashCode(new Object[] { id, type, Arrays.hashCode(rawId), assertionResponse, attestationResponse, errorResponse, clientExtensions, attachment });
	}

	@Override public void writeToParcel(Parcel out, int flags)
	{
		int par = x0_2.x(20293, out);
		// Ids 1 to 8 here match the case labels in CredentialResultCreator. The two absent
		// responses are passed as null.
		x0_2.s(out, 1, this.id, false);
		x0_2.s(out, 2, this.type, false);
		x0_2.g(out, 3, this.rawId, false);
		x0_2.r(out, 4, this.attestationResponse, flags, false);
		x0_2.r(out, 5, this.assertionResponse, flags, false);
		x0_2.r(out, 6, this.errorResponse, flags, false);
		x0_2.r(out, 7, this.clientExtensions, flags, false);
		x0_2.s(out, 8, this.attachment, false);
		x0_2.A(par, out);
	}
}
