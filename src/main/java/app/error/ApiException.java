/*
 * A checked IOException subclass that is built from a message string only.
 */
package app.error;

import java.io.IOException;

public class ApiException extends IOException {
    public ApiException(String message) {
        super(message);
    }
}
