/*
 * Supplies a J8Theme that J8ClientModule builds from a Context. get() reaches getInstance(), which
 * calls provideInstance() with the stored module and Context provider. provideInstance() fetches
 * the Context and passes it to proxyProvideJ8Theme(), which asks the module for the theme and
 * rejects null. Parity checks on the shared static counters choose between branches that make
 * identical calls, so the counters never affect which theme is returned.
 */
package com.talbedor.sdk.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class J8ClientModule_ProvideJ8ThemeFactory implements Factory {
    // Counters mixed on every call; their parity picks between otherwise equal branches.
    private static int primaryState = 1;
    private static int secondaryState;
    private final J8ClientModule module;
    private final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        int state = primaryState;
        // next is primaryState + 53; from the initial 1 it is 54, which is even, so the first
        // return is taken, though both returns call getInstance().
        int next = (state & ~0x35 | ~state & 0x35) + ((state & 0x35) << 1);
        secondaryState = next % 128;
        if ((next % 2 == 0 ? 33 : 13) != 13) {
            return this.getInstance();
        }
        return this.getInstance();
    }

    public J8ClientModule_ProvideJ8ThemeFactory(final J8ClientModule module, final Provider<Context> contextProvider) {
        super();
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public final J8Theme getInstance() {
        int state = primaryState;
        // Doubling (state | 0x37) and subtracting state XOR 0x37 gives state + 55.
        int next = ((state ^ 0x37 | state & 0x37) << 1) - (~state & 0x37 | state & ~0x37);
        secondaryState = next % 128;
        J8Theme theme;
        // Either arm calls provideInstance() with the same arguments.
        if ((next % 2 == 0 ? 0 : 80) != 80) {
            theme = J8ClientModule_ProvideJ8ThemeFactory.provideInstance(this.module, this.contextProvider);
        } else {
            theme = J8ClientModule_ProvideJ8ThemeFactory.provideInstance(this.module, this.contextProvider);
        }
        int current = primaryState;
        int flipped = current ^ 0x13;
        int carry = -(-((current & 0x13) << 1));
        // flipped + carry, that is current + 19, is stored as secondaryState.
        int after = (flipped & carry) + (carry | flipped);
        secondaryState = after % 128;
        if ((after % 2 == 0 ? 31 : 21) != 31) {
        }
        return theme;
    }

    public static J8Theme provideInstance(final J8ClientModule module, final Provider<Context> contextProvider) {
        int state = primaryState;
        int masked = state & 0x79;
        int mixed = state ^ 0x79 | masked;
        int next = (masked & mixed) + (mixed | masked);
        secondaryState = next % 128;
        if (next % 2 == 0) {}
        // No counter update follows this return; the Context is fetched once per call.
        return J8ClientModule_ProvideJ8ThemeFactory.proxyProvideJ8Theme(module, contextProvider.get());
    }

    public static J8ClientModule_ProvideJ8ThemeFactory create(final J8ClientModule module, final Provider<Context> contextProvider) {
        J8ClientModule_ProvideJ8ThemeFactory factory = new J8ClientModule_ProvideJ8ThemeFactory(module, contextProvider);
        int sum = secondaryState + 11 - 1;
        // Subtracting one more leaves secondaryState + 9.
        int next = (sum & ~0) + (sum | 0xffffffff);
        primaryState = next % 128;
        if (next % 2 != 0) {}
        return factory;
    }

    public static J8Theme proxyProvideJ8Theme(final J8ClientModule instance, final Context context) {
        int state = secondaryState;
        int next = ((state | 0x3d) << 1) - (state ^ 0x3d);
        primaryState = next % 128;
        int parity = next % 2;
        final J8Theme j8Theme = instance.provideJ8Theme(context);
        // A null theme from the module becomes a NullPointerException with this message.
        final J8Theme checked = Preconditions.checkNotNull(j8Theme, "Cannot return null from a non-@Nullable @Provides method");
        int current = secondaryState;
        // Simplifies to current + 59.
        int after = ((current ^ 0x3b | current & 0x3b) << 1) - ~-(~current & 0x3b | current & ~0x3b) - 1;
        primaryState = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {}
        return checked;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
