/*
 * Supplies UriParser objects to dagger; each get() makes a new UriParser, and create() hands back
 * one shared factory.
 */
package com.sylefen.mobile.util;

import dagger.internal.Factory;

public final class UriParser_Factory implements Factory<UriParser> {
    /**
     * Reused by every create() call, since it keeps no state.
     */
    private static final UriParser_Factory INSTANCE = new UriParser_Factory();
    
    @Override
    public UriParser get() {
        return provideInstance();
    }

    public static UriParser provideInstance() {
        return new UriParser();
    }

    public static UriParser_Factory create() {
        return INSTANCE;
    }

    public static UriParser newUriParser() {
        return new UriParser();
    }
}
