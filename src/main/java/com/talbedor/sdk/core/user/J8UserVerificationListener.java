/*
 * Callback that receives J8UserVerificationData through its onUserChanged method.
 */
package com.talbedor.sdk.core.user;

public interface J8UserVerificationListener {
    void onUserChanged(J8UserVerificationData userVerificationData);
}
