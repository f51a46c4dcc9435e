/*
 * An IllegalStateException like HexEncodingException, whose cause is kept in a field and returned
 * by getCause.
 */
package codec;

public final class WrappedStateException extends IllegalStateException {

	public final Throwable cause;

	public WrappedStateException(String message, Exception cause) {
		super(message);
		this.cause = cause;
	}

	@Override
	public Throwable getCause() {
		return cause;
	}
}
