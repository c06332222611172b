/*
 * Supplies a J8SharedPreference that J8ClientModule builds from a Context. get() calls
 * getInstance(), which passes the module and the Context provider to provideInstance(). That
 * method asks the provider for a Context and hands both to proxyProvideJ8SharedPreference(), where
 * the module creates the preference and null is rejected. The static counters advance at each step
 * and only their parity is tested, with no branch changing the result.
 */
package com.talbedor.sdk.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class J8ClientModule_ProvideJ8SharedPreferenceFactory implements Factory {
    // Counters mixed on every call; their parity picks between otherwise equal branches.
    private static int secondaryState;
    private static int primaryState = 1;
    private final J8ClientModule module;
    /**
     * Queried on each provideInstance call; the factory stores no Context of its own.
     */
    private final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        int state = primaryState;
        int masked = state & 0x57;
        int mixed = state ^ 0x57 | masked;
        // Twice (state | 0x57) minus (state XOR 0x57) equals state + 87; from primaryState 1 this
        // is 174 - 86 = 88.
        int next = ((masked | mixed) << 1) - (mixed ^ masked);
        secondaryState = next % 128;
        if (next % 2 == 0) {}
        J8SharedPreference preference = this.getInstance();
        int current = secondaryState;
        int low = current & 0x1f;
        // Evaluates to current + 31.
        int after = low - ~(current ^ 0x1f | low) - 1;
        primaryState = after % 128;
        if (after % 2 != 0) {}
        return preference;
    }

    public J8ClientModule_ProvideJ8SharedPreferenceFactory(final J8ClientModule module, final Provider<Context> contextProvider) {
        super();
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public final J8SharedPreference getInstance() {
        int state = primaryState;
        int next = (state & 0x57) + (state | 0x57);
        secondaryState = next % 128;
        int parity = next % 2;
        J8SharedPreference preference = J8ClientModule_ProvideJ8SharedPreferenceFactory.provideInstance(this.module, this.contextProvider);
        // Unlike the other updates, this is a plain addition of 5 to secondaryState.
        int after = secondaryState + 5;
        primaryState = after % 128;
        if ((after % 2 != 0 ? 98 : 63) != 98) {
        }
        return preference;
    }

    public static J8SharedPreference provideInstance(final J8ClientModule module, final Provider<Context> contextProvider) {
        int state = primaryState;
        int next = ((state | 0x77) << 1) - (state ^ 0x77);
        secondaryState = next % 128;
        int parity = next % 2;
        // The Context is fetched from the provider here, once for each preference built.
        J8SharedPreference preference = J8ClientModule_ProvideJ8SharedPreferenceFactory.proxyProvideJ8SharedPreference(module, contextProvider.get());
        int after = primaryState + 66 - 1;
        secondaryState = after % 128;
        if ((after % 2 == 0 ? 5 : 25) != 5) {}
        return preference;
    }

    public static J8ClientModule_ProvideJ8SharedPreferenceFactory create(final J8ClientModule module, final Provider<Context> contextProvider) {
        J8ClientModule_ProvideJ8SharedPreferenceFactory factory = new J8ClientModule_ProvideJ8SharedPreferenceFactory(module, contextProvider);
        int state = primaryState;
        int masked = state & 0x17;
        // The double negation cancels, leaving masked + (state | 0x17), which is state + 23.
        int next = masked - ~-(-(state ^ 0x17 | masked)) - 1;
        secondaryState = next % 128;
        if (next % 2 == 0) {}
        return factory;
    }

    public static J8SharedPreference proxyProvideJ8SharedPreference(final J8ClientModule instance, final Context context) {
        int state = primaryState;
        int next = (state ^ 0x31) + ((state & 0x31) << 1);
        secondaryState = next % 128;
        int parity = next % 2;
        final J8SharedPreference j8SharedPreference = instance.provideJ8SharedPreference(context);
        // Throws a NullPointerException with this message if the module returned null.
        final J8SharedPreference checked = Preconditions.checkNotNull(j8SharedPreference, "Cannot return null from a non-@Nullable @Provides method");
        int current = secondaryState;
        int masked = current & 0x1b;
        int mixed = -(-(current ^ 0x1b | masked));
        // masked plus mixed, that is current + 27, becomes the next primaryState.
        int after = (masked & mixed) + (mixed | masked);
        primaryState = after % 128;
        if (after % 2 != 0) {}
        return checked;
    }

    private int superHashCode() {
        // Returns the hash from Object's implementation for this instance.
        return super.hashCode();
    }
}
