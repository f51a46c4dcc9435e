/*
 * Unchecked exception that keeps its cause in its own field and returns it from getCause, since
 * the super call passes only the message.
 */
package codec;

public final class HexEncodingException extends IllegalStateException {

	public final Throwable cause;

	public HexEncodingException(String message, Exception cause) {
		super(message);
		this.cause = cause;
	}

	@Override
	public Throwable getCause() {
		return cause;
	}
}
