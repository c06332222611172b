/*
 * Supplies the module's Context through a Dagger Factory. get() calls getInstance(), which calls
 * provideInstance(), which calls proxyProvideContext(); there J8ClientModule.provideContext() is
 * invoked and a null result becomes an exception. The static counters are advanced along the way
 * and read by parity checks, but each branch returns the same Context, so results do not depend on
 * them. create() wraps a module in a new factory.
 */
package com.talbedor.sdk.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class J8ClientModule_ProvideContextFactory implements Factory {
    // Counters mixed on every call; their parity picks between otherwise equal branches.
    private static int secondaryState;
    private static int primaryState = 1;
    private final J8ClientModule module;

    @Override
    public final Object get() {
        int state = secondaryState;
        int masked = state & 0xd;
        // masked - ~x - 1 equals masked + x, so next is secondaryState + 13; with secondaryState
        // at 0 it is 13, which is odd.
        int next = masked - ~(state ^ 0xd | masked) - 1;
        primaryState = next % 128;
        // Both branches call getInstance(), so the parity only selects between identical paths.
        if ((next % 2 != 0 ? 48 : 60) != 48) {
            return this.getInstance();
        }
        return this.getInstance();
    }

    public J8ClientModule_ProvideContextFactory(final J8ClientModule j8ClientModule) {
        super();
        this.module = j8ClientModule;
    }

    public final Context getInstance() {
        int state = primaryState;
        int doubled = ((state | 0x18) << 1) - (state ^ 0x18);
        // Adding (doubled | -1), which is -1, subtracts one, so next is primaryState + 23.
        int next = (doubled & ~0) + (doubled | 0xffffffff);
        secondaryState = next % 128;
        if (next % 2 == 0) {}
        Context context = provideInstance(this.module);
        int current = primaryState;
        int masked = current & 0x6d;
        int rest = (current | 0x6d) & ~masked;
        int carry = -(-(masked << 1));
        // rest is current XOR 0x6d and carry is twice current AND 0x6d, so their sum is current +
        // 109.
        int after = (rest ^ carry) + ((rest & carry) << 1);
        secondaryState = after % 128;
        if ((after % 2 == 0 ? 46 : 30) != 30) {
            return context;
        }
        return context;
    }

    public static Context provideInstance(final J8ClientModule j8ClientModule) {
        int state = primaryState;
        int sum = (state ^ 0xe) + ((state & 0xe) << 1);
        int next = (sum & ~0) + (sum | 0xffffffff);
        secondaryState = next % 128;
        if (next % 2 == 0) {}
        Context context = proxyProvideContext(j8ClientModule);
        int current = secondaryState;
        int masked = current & 0x7d;
        int after = ((current ^ 0x7d | masked) << 1) - ((current | 0x7d) & ~masked);
        primaryState = after % 128;
        if (after % 2 != 0) {}
        return context;
    }

    public static J8ClientModule_ProvideContextFactory create(final J8ClientModule j8ClientModule) {
        J8ClientModule_ProvideContextFactory factory = new J8ClientModule_ProvideContextFactory(j8ClientModule);
        int state = secondaryState;
        int sum = (state ^ 0x16) + ((state & 0x16) << 1);
        // The net effect is sum - 1, giving secondaryState + 21.
        int next = ((sum | 0xffffffff) << 1) - ~sum;
        primaryState = next % 128;
        if (next % 2 != 0) {}
        return factory;
    }

    public static Context proxyProvideContext(final J8ClientModule j8ClientModule) {
        int state = secondaryState;
        int sum = (state & 0x6a) + (state | 0x6a);
        int next = ~sum + ((sum & ~0) << 1);
        primaryState = next % 128;
        if (next % 2 != 0) {}
        final Context context = j8ClientModule.provideContext();
        // Throws a NullPointerException with this message when provideContext() returns null; no
        // counter update follows this step.
        return Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
