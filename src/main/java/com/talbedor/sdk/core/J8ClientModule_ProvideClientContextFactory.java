/*
 * Supplies a J8ClientContext to a Dagger graph. get() calls getInstance(), which passes the stored
 * module and both providers to the static provideInstance(). That method resolves a Context and a
 * J8SharedPreference and hands them to proxyProvideClientContext(), where the module builds the
 * context and a null result is rejected. Each step also advances two static counters shared by
 * every instance; only their parity is tested, and each branch returns the same value, so the
 * object returned never depends on them.
 */
package com.talbedor.sdk.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class J8ClientModule_ProvideClientContextFactory implements Factory {
    // Counters mixed on every call; their parity picks between otherwise equal branches.
    private static int primaryState = 1;
    /**
     * Starts at 0; like primaryState, it is reduced modulo 128 after every update.
     */
    private static int secondaryState;
    private final J8ClientModule module;
    private final Provider<Context> contextProvider;
    /**
     * Queried once per provideInstance call; the factory keeps no J8SharedPreference of its own.
     */
    private final Provider<J8SharedPreference> j8SharedPreferenceProvider;

    @Override
    public final Object get() {
        int state = primaryState;
        int masked = state & 0xd;
        int mixed = state ^ 0xd | masked;
        // The mask arithmetic adds 13 to the counter: from the initial primaryState of 1 it yields
        // 14, so secondaryState becomes 14 and the parity is even.
        int next = (masked ^ mixed) + ((mixed & masked) << 1);
        secondaryState = next % 128;
        int parity = next % 2;
        // Typed as J8ClientContext here, then widened to Object because the raw Factory interface
        // declares get() that way.
        J8ClientContext context = this.getInstance();
        int current = secondaryState;
        int flipped = current ^ 0x3d;
        // Equivalent to current + 61; current is read after getInstance() has already rewritten
        // the counters.
        int after = ((current & 0x3d | flipped) << 1) - flipped;
        primaryState = after % 128;
        if (after % 2 != 0) {}
        return context;
    }

    public J8ClientModule_ProvideClientContextFactory(final J8ClientModule module, final Provider<Context> contextProvider, final Provider<J8SharedPreference> j8SharedPreferenceProvider) {
        super();
        this.module = module;
        this.contextProvider = contextProvider;
        this.j8SharedPreferenceProvider = j8SharedPreferenceProvider;
    }

    public final J8ClientContext getInstance() {
        int state = secondaryState + 92;
        // Shifting (state | -1) gives -2, and subtracting ~state adds state + 1, so next is
        // secondaryState + 91.
        int next = ((state | 0xffffffff) << 1) - ~state;
        primaryState = next % 128;
        if (next % 2 != 0) {}
        return J8ClientModule_ProvideClientContextFactory.provideInstance(this.module, this.contextProvider, this.j8SharedPreferenceProvider);
    }

    public static J8ClientContext provideInstance(final J8ClientModule module, final Provider<Context> contextProvider, final Provider<J8SharedPreference> j8SharedPreferenceProvider) {
        int state = primaryState;
        int masked = state & 0x4f;
        int mixed = state ^ 0x4f | masked;
        int next = (masked ^ mixed) + ((mixed & masked) << 1);
        secondaryState = next % 128;
        int parity = next % 2;
        // Each provider is consulted once per call, the Context first, and the results go straight
        // to the module.
        J8ClientContext context = J8ClientModule_ProvideClientContextFactory.proxyProvideClientContext(module, contextProvider.get(), j8SharedPreferenceProvider.get());
        int after = primaryState + 116 - 1;
        secondaryState = after % 128;
        if (after % 2 == 0) {}
        return context;
    }

    public static J8ClientModule_ProvideClientContextFactory create(final J8ClientModule module, final Provider<Context> contextProvider, final Provider<J8SharedPreference> j8SharedPreferenceProvider) {
        J8ClientModule_ProvideClientContextFactory factory = new J8ClientModule_ProvideClientContextFactory(module, contextProvider, j8SharedPreferenceProvider);
        int state = primaryState;
        int next = ((state ^ 0x3d | state & 0x3d) << 1) - ~-(~state & 0x3d | state & ~0x3d) - 1;
        secondaryState = next % 128;
        if ((next % 2 == 0 ? 31 : 47) != 47) {
            return factory;
        }
        return factory;
    }

    public static J8ClientContext proxyProvideClientContext(final J8ClientModule instance, final Context context, final J8SharedPreference j8SharedPreference) {
        int state = primaryState;
        int one = 1;
        int next = (state & ~0x2f | ~state & 0x2f) + ((state & 0x2f) << 1);
        secondaryState = next % 128;
        if (next % 2 == 0) {}
        final J8ClientContext clientContext = instance.provideClientContext(context, j8SharedPreference);
        // checkNotNull throws a NullPointerException carrying this message if the module returned
        // null; otherwise the same reference passes through.
        final J8ClientContext checked = Preconditions.checkNotNull(clientContext, "Cannot return null from a non-@Nullable @Provides method");
        int sum = secondaryState + 89 - 1;
        int after = (sum & ~0) + (sum | 0xffffffff);
        primaryState = after % 128;
        if ((after % 2 != 0 ? 0 : one) != 0) {
        }
        return checked;
    }

    /**
     * Returns the hash from Object's implementation, since the class declares no hashCode
     * override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
