/*
 * IOException subtype for a failed header check; being an IOException lets it pass through
 * OkHttp's intercept() to the code running the call.
 */
package com.talbedor.sdk.core.network;

import java.io.IOException;

public class J8HeaderException extends IOException {
    public J8HeaderException() {
    }

    public J8HeaderException(String str) {
        super(str);
    }

    public J8HeaderException(String str, Throwable th) {
        super(str, th);
    }

    public J8HeaderException(Throwable th) {
        // A null cause leaves the message null rather than the text "null".
        super(th == null ? null : th.toString(), th);
    }
}
