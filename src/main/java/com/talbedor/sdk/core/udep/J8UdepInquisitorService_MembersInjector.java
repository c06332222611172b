/*
 * Dagger members injector that fills the package-visible service field of a
 * J8UdepInquisitorService. injectMembers pulls a value from the Provider on each call and passes
 * it to the static injectService, which does the plain field assignment. injectService can also be
 * called directly with a ready J8UdepService. Static counters are updated along the way, but every
 * path performs the same injection.
 */
package com.talbedor.sdk.core.udep;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class J8UdepInquisitorService_MembersInjector implements MembersInjector<J8UdepInquisitorService> {
    // Counters driving the opaque branch checks.
    private static int branchSeed = 1;
    private static int branchState;
    private final Provider<J8UdepService> serviceProvider;

    public J8UdepInquisitorService_MembersInjector(Provider<J8UdepService> provider) {
        this.serviceProvider = provider;
    }

    /**
     * Static creation entry equivalent to the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<J8UdepInquisitorService> create(Provider<J8UdepService> provider) {
        J8UdepInquisitorService_MembersInjector j8UdepInquisitorService_MembersInjector = new J8UdepInquisitorService_MembersInjector(provider);
        int i = branchState;
        int i1 = (i ^ 0x1b) + ((i & 0x1b) << 1);
        branchSeed = i1 % 128;
        if (i1 % 2 != 0) {
        }
        return j8UdepInquisitorService_MembersInjector;
    }

    /**
     * Both branches make the same call, and Provider.get() is called exactly once per
     * injectMembers call.
     */
    public final void injectMembers(J8UdepInquisitorService j8UdepInquisitorService) {
        int i = branchSeed + 17 - 1 - 0 - 1;
        branchState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            injectService(j8UdepInquisitorService, this.serviceProvider.get());
            return;
        }
        injectService(j8UdepInquisitorService, this.serviceProvider.get());
    }

    public static void injectService(J8UdepInquisitorService j8UdepInquisitorService, J8UdepService j8UdepService) {
        int i = branchState;
        int i1 = (i ^ 0x1d) + ((i & 0x1d) << 1);
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        // Plain assignment: a null service is stored as is, and a null target throws
        // NullPointerException.
        j8UdepInquisitorService.service = j8UdepService;
        int i3 = branchState + 3;
        branchSeed = i3 % 128;
        if (i3 % 2 != 0) {
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
