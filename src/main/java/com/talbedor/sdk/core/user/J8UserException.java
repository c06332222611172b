/*
 * Checked exception for user operations that keeps both a message and an underlying cause.
 */
package com.talbedor.sdk.core.user;

public class J8UserException extends Exception {

    public J8UserException(String message, Throwable cause) {
        super(message, cause);
    }
}
