/*
 * An IOException for unparseable input that keeps the RuntimeException behind it and returns it
 * from getCause, since the superclass constructor is given only the message.
 */
package app.proto.ext;

import java.io.IOException;

public final class MalformedDataException extends IOException {
    public final Throwable cause;
    
    public MalformedDataException(String message, RuntimeException cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
