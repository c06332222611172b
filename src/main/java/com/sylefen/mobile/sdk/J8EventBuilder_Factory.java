/*
 * Supplies J8EventBuilder objects. create returns the one shared INSTANCE, which has no fields,
 * while get, provideInstance and newJ8EventBuilder each call the no-argument constructor, yielding
 * a new builder every time.
 */
package com.sylefen.mobile.sdk;

import dagger.internal.Factory;

public final class J8EventBuilder_Factory implements Factory<J8EventBuilder> {

    private static final J8EventBuilder_Factory INSTANCE = new J8EventBuilder_Factory();

    public J8EventBuilder_Factory() {
    }

    @Override
    public J8EventBuilder get() {
        return provideInstance();
    }

    public static J8EventBuilder provideInstance() {
        return new J8EventBuilder();
    }

    public static J8EventBuilder_Factory create() {
        return INSTANCE;
    }

    public static J8EventBuilder newJ8EventBuilder() {
        return new J8EventBuilder();
    }
}
