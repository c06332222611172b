/*
 * Supplies a ShareViewModel to Dagger by passing the fragment, a ShareUseCase, a
 * ShareInstagramUseCase and a ShareFacebookUseCase to the module's provideShareViewModel. get()
 * delegates to provideInstance, which resolves each provider once per call and hands the values to
 * proxyProvideShareViewModel, where the module is invoked and a null result is rejected. Nothing
 * is cached here, so repeated get() calls resolve all four providers again and call the module
 * again.
 */
package com.sylefen.mobile.inject.module.activity.discoverpost;

import com.sylefen.mobile.activity.discover.DiscoverPostFragment;
import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;
import com.sylefen.mobile.presentation.ShareViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverPostFragmentModule_ProvideShareViewModelFactory implements Factory<ShareViewModel> {
    private final DiscoverPostFragmentModule module;

    private final Provider<DiscoverPostFragment> discoverPostFragmentProvider;

    private final Provider<ShareUseCase> shareUseCaseProvider;

    private final Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider;

    private final Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider;

    public DiscoverPostFragmentModule_ProvideShareViewModelFactory(DiscoverPostFragmentModule module,
            Provider<DiscoverPostFragment> discoverPostFragmentProvider,
            Provider<ShareUseCase> shareUseCaseProvider,
            Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
            Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
        // The constructor stores references only; a null provider or module is not caught here and
        // fails later, inside get().
        this.module = module;
        this.discoverPostFragmentProvider = discoverPostFragmentProvider;
        this.shareUseCaseProvider = shareUseCaseProvider;
        this.shareInstagramUseCaseProvider = shareInstagramUseCaseProvider;
        this.shareFacebookUseCaseProvider = shareFacebookUseCaseProvider;
    }

    @Override
    public ShareViewModel get() {
        // Forwards the stored references to the static path, so get() and direct static callers
        // share one resolution order and one null check.
        return provideInstance(module, discoverPostFragmentProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, shareFacebookUseCaseProvider);
    }

    public static ShareViewModel provideInstance(DiscoverPostFragmentModule module,
            Provider<DiscoverPostFragment> discoverPostFragmentProvider,
            Provider<ShareUseCase> shareUseCaseProvider,
            Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
            Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
        // The resolution order is fragment, ShareUseCase, Instagram use case, then Facebook use
        // case; a provider that throws stops the remaining providers and the module call.
        return proxyProvideShareViewModel(module, discoverPostFragmentProvider.get(), shareUseCaseProvider.get(), shareInstagramUseCaseProvider.get(), shareFacebookUseCaseProvider.get());
    }

    public static DiscoverPostFragmentModule_ProvideShareViewModelFactory create(
            DiscoverPostFragmentModule module,
            Provider<DiscoverPostFragment> discoverPostFragmentProvider,
            Provider<ShareUseCase> shareUseCaseProvider,
            Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
            Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
        // Wraps the constructor and performs no validation.
        return new DiscoverPostFragmentModule_ProvideShareViewModelFactory(module, discoverPostFragmentProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, shareFacebookUseCaseProvider);
    }

    public static ShareViewModel proxyProvideShareViewModel(DiscoverPostFragmentModule instance,
            DiscoverPostFragment discoverPostFragment, ShareUseCase shareUseCase,
            ShareInstagramUseCase shareInstagramUseCase,
            ShareFacebookUseCase shareFacebookUseCase) {
        // A null return from provideShareViewModel throws a NullPointerException carrying this
        // message, so consumers never receive a null ShareViewModel from this path.
        return Preconditions.checkNotNull(instance.provideShareViewModel(discoverPostFragment, shareUseCase, shareInstagramUseCase, shareFacebookUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
