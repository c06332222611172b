/*
 * Supplies ShortcutBuilder objects to dagger; each get() builds a new ShortcutBuilder, and
 * create() returns one shared, stateless factory.
 */
package com.sylefen.mobile.util;

import dagger.internal.Factory;

public final class ShortcutBuilder_Factory implements Factory<ShortcutBuilder> {
    /**
     * The factory has no fields of its own, so this single instance serves every caller.
     */
    private static final ShortcutBuilder_Factory INSTANCE = new ShortcutBuilder_Factory();
    
    @Override
    public ShortcutBuilder get() {
        return provideInstance();
    }

    public static ShortcutBuilder provideInstance() {
        return new ShortcutBuilder();
    }

    public static ShortcutBuilder_Factory create() {
        return INSTANCE;
    }

    public static ShortcutBuilder newShortcutBuilder() {
        return new ShortcutBuilder();
    }
}
