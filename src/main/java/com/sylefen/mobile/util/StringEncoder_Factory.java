/*
 * Supplies StringEncoder objects to dagger; every get() call returns a newly built StringEncoder,
 * and create() returns one shared factory.
 */
package com.sylefen.mobile.util;

import dagger.internal.Factory;

public final class StringEncoder_Factory implements Factory<StringEncoder> {
    /**
     * Stateless, so one instance is reused by every create() call.
     */
    private static final StringEncoder_Factory INSTANCE = new StringEncoder_Factory();
    
    @Override
    public StringEncoder get() {
        return provideInstance();
    }

    public static StringEncoder provideInstance() {
        return new StringEncoder();
    }

    public static StringEncoder_Factory create() {
        return INSTANCE;
    }

    public static StringEncoder newStringEncoder() {
        return new StringEncoder();
    }
}
