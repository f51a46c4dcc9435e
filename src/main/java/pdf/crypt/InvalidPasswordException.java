/*
 * An IOException thrown when the supplied password cannot decrypt the PDF.
 */
package pdf.crypt;

import java.io.IOException;

public final class InvalidPasswordException extends IOException {
    public InvalidPasswordException() {
        super("Cannot decrypt PDF, the password is incorrect");
    }
}
