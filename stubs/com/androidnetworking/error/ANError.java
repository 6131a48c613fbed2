/*
 * Stand-in for Fast Android Networking's ANError (not served on Maven Central).
 */
package com.androidnetworking.error;

public class ANError extends Exception {

    /**
     * Only the cause is kept, unlike the library's ANError, which also carries an error code, body
     * and detail.
     */
    public ANError(Throwable cause) {
        super(cause);
    }
}
