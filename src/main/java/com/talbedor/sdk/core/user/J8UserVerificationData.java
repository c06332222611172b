package com.talbedor.sdk.core.user;

/**
 * Whether the J8 user behind the wallet has verified their account.
 */
public final class J8UserVerificationData {

    /**
     * Set only in the constructor and the class has no setter, so an instance never changes.
     */
    private final boolean verified;

    public J8UserVerificationData(final boolean verified) {
        this.verified = verified;
    }

    public boolean isVerified() {
        return verified;
    }
}
