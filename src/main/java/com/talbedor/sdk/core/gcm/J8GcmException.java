/*
 * Checked error type for push-message handling; it extends Throwable directly, so catch blocks for
 * Exception do not catch it, but J8GcmHandler.handleGcmMessage does.
 */
package com.talbedor.sdk.core.gcm;

public class J8GcmException extends Throwable {
    public J8GcmException() {
    }

    public J8GcmException(String message) {
        super(message);
    }

    public J8GcmException(String message, Throwable cause) {
        super(message, cause);
    }

    public J8GcmException(Throwable cause) {
        super(cause);
    }
}
