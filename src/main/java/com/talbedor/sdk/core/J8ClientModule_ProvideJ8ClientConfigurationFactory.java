/*
 * Supplies a J8ClientConfiguration to a Dagger graph from a single J8ClientModule. The call path
 * runs get() to getInstance() to provideInstance() to proxyProvideJ8ClientConfiguration(), which
 * asks the module for the configuration and rejects null. Every step rewrites the shared static
 * counters, yet each parity branch reaches the same call, so the returned configuration depends
 * only on the module. create() builds a factory for that module.
 */
package com.talbedor.sdk.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class J8ClientModule_ProvideJ8ClientConfigurationFactory implements Factory {
    // Counters mixed on every call; their parity picks between otherwise equal branches.
    private static int primaryState = 1;
    private static int secondaryState;
    /**
     * Held for the factory's lifetime and passed unchanged to provideInstance() on every get().
     */
    private final J8ClientModule module;

    @Override
    public final Object get() {
        int state = primaryState;
        // Same as primaryState + 79: the XOR/AND pair is a carry-free addition plus the doubled
        // carry bits.
        int next = (state & ~0x4f | ~state & 0x4f) + ((state & 0x4f) << 1);
        secondaryState = next % 128;
        int parity = next % 2;
        J8ClientConfiguration configuration = this.getInstance();
        int sum = secondaryState + 106;
        // (sum | -1) is -1, so after is secondaryState + 105.
        int after = (sum & ~0) + (sum | 0xffffffff);
        primaryState = after % 128;
        if (after % 2 != 0) {}
        return configuration;
    }

    public J8ClientModule_ProvideJ8ClientConfigurationFactory(final J8ClientModule module) {
        super();
        this.module = module;
    }

    public final J8ClientConfiguration getInstance() {
        int state = secondaryState;
        int sum = (state ^ 0x58) + ((state & 0x58) << 1);
        // Results in secondaryState + 87, which is stored into primaryState.
        int next = (sum & ~0) + (sum | 0xffffffff);
        primaryState = next % 128;
        int parity = next % 2;
        J8ClientConfiguration configuration = J8ClientModule_ProvideJ8ClientConfigurationFactory.provideInstance(this.module);
        int current = primaryState;
        int after = ((current | 0xe) << 1) - (current ^ 0xe) + 0 - 1;
        secondaryState = after % 128;
        if ((after % 2 == 0 ? 60 : 38) != 60) {
        }
        return configuration;
    }

    public static J8ClientConfiguration provideInstance(final J8ClientModule module) {
        int state = primaryState;
        int masked = state & 0x59;
        int rest = (state | 0x59) & ~masked;
        int carry = -(-(masked << 1));
        // rest + carry rebuilds state + 89, since the AND plus the OR of two values equals their
        // sum.
        int next = (rest & carry) + (rest | carry);
        secondaryState = next % 128;
        J8ClientConfiguration configuration;
        // Both arms call proxyProvideJ8ClientConfiguration(module) with the same argument.
        if ((next % 2 == 0 ? 94 : 3) != 3) {
            configuration = J8ClientModule_ProvideJ8ClientConfigurationFactory.proxyProvideJ8ClientConfiguration(module);
        } else {
            configuration = J8ClientModule_ProvideJ8ClientConfigurationFactory.proxyProvideJ8ClientConfiguration(module);
        }
        int current = primaryState;
        int flipped = current & ~0x17 | ~current & 0x17;
        int carried = (current & 0x17) << 1;
        // flipped + carried adds up to current + 23; for example, current 1 gives flipped 22 and
        // carried 2, so 44 - 20 = 24.
        int after = ((flipped | carried) << 1) - (carried ^ flipped);
        secondaryState = after % 128;
        if (after % 2 == 0) {}
        return configuration;
    }

    public static J8ClientModule_ProvideJ8ClientConfigurationFactory create(final J8ClientModule module) {
        J8ClientModule_ProvideJ8ClientConfigurationFactory factory = new J8ClientModule_ProvideJ8ClientConfigurationFactory(module);
        int state = secondaryState;
        int next = (state ^ 0x37) + ((state & 0x37) << 1);
        primaryState = next % 128;
        if (next % 2 != 0) {}
        return factory;
    }

    public static J8ClientConfiguration proxyProvideJ8ClientConfiguration(final J8ClientModule instance) {
        int state = primaryState + 116;
        // The net result is primaryState + 115, reduced modulo 128 on the next line.
        int next = ((state | 0xffffffff) << 1) - ~state;
        secondaryState = next % 128;
        if (next % 2 == 0) {}
        final J8ClientConfiguration j8ClientConfiguration = instance.provideJ8ClientConfiguration();
        // A null from provideJ8ClientConfiguration() raises a NullPointerException with this
        // message instead of reaching callers.
        return Preconditions.checkNotNull(j8ClientConfiguration, "Cannot return null from a non-@Nullable @Provides method");
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
