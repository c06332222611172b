/*
 * Dagger factory that produces a J8UserPreference by reading a Context from its provider and
 * passing it to J8UserModule.provideUserPreference. The chain runs from get() to getPreference(),
 * then provideInstance(), then proxyProvideUserPreference(), then the module, and a null result is
 * rejected. The Context provider is queried on each call. The shared static counters change on
 * every call but never alter the returned preference.
 */
package com.talbedor.sdk.core.user;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class J8UserModule_ProvideUserPreferenceFactory implements Factory {
    // Counters driven by the obfuscated control flow; an unexpected parity dereferences null.
    private static int flowCounter = 1;
    private static int flowState;
    private final Provider<Context> contextProvider;
    private final J8UserModule module;

    public J8UserModule_ProvideUserPreferenceFactory(J8UserModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public final J8UserPreference getPreference() {
        int i = flowState;
        int i1 = i & 0x71;
        int i2 = ((i | 0x71) & ~i1) - ~-(-(i1 << 1)) - 1;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        J8UserPreference preference = provideInstance(module, contextProvider);
        int i4 = flowCounter + 41;
        flowState = i4 % 128;
        if ((i4 % 2 == 0 ? 0 : 1) != 1) {}
        return preference;
    }

    /**
     * Untyped Factory accessor; delegates to getPreference() and returns its result unchanged.
     */
    @Override
    public final Object get() {
        int i = flowState + 44 - 1;
        flowCounter = i % 128;
        int i1 = i % 2;
        J8UserPreference preference = getPreference();
        int i2 = flowState + 106 - 1;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {}
        return preference;
    }

    /**
     * Static constructor for wiring; stores the module and Context provider without calling
     * either.
     */
    public static J8UserModule_ProvideUserPreferenceFactory create(J8UserModule module, Provider<Context> contextProvider) {
        J8UserModule_ProvideUserPreferenceFactory factory = new J8UserModule_ProvideUserPreferenceFactory(module, contextProvider);
        int i = flowState + 72 + 0 - 1;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 89 : 25) != 89) {
        }
        return factory;
    }

    public static J8UserPreference proxyProvideUserPreference(J8UserModule instance, Context context) {
        int i = flowCounter;
        int i1 = (i & ~0x11 | ~i & 0x11) - ~-(-((i & 0x11) << 1)) - 1;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        // Throws NullPointerException with this message if provideUserPreference returns null,
        // since that method is not declared nullable.
        J8UserPreference userPreference = Preconditions.checkNotNull(instance.provideUserPreference(context), "Cannot return null from a non-@Nullable @Provides method");
        int i3 = flowState;
        int i4 = (i3 & 0x69) + (i3 | 0x69);
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {}
        return userPreference;
    }

    public static J8UserPreference provideInstance(J8UserModule module, Provider<Context> contextProvider) {
        int i = flowCounter + 34 - 1;
        flowState = i % 128;
        if (i % 2 == 0) {}
        // The Context is fetched from the provider here. A null Context passes straight through
        // and fails inside provideUserPreference when getSharedPreferences is called on it.
        return proxyProvideUserPreference(module, contextProvider.get());
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
