/*
 * Checked exception that pairs a reason message with the exception that caused it.
 */
package com.talbedor.sdk.model;

public final class BadSourceException extends Exception {
    public BadSourceException(String reason, Throwable throwable) {
        super(reason, throwable);
    }
}
