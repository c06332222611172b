/*
 * Builds a ShareViewModel from the fragment and three share use cases by passing them to the
 * module's provideShareViewModel and rejecting a null result. The path runs from get() to the
 * static provideInstance, which resolves the four providers. It then reaches
 * proxyProvideShareViewModel, which alone calls the module. Nothing is kept between calls, so each
 * get() returns whatever the module creates for that call. The result has the type that the
 * share-content factory in this package consumes.
 */
package com.sylefen.mobile.inject.module.activity.profile;

import com.sylefen.mobile.activity.profile.MainUserProfileFragment;
import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;
import com.sylefen.mobile.presentation.ShareViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainUserProfileFragmentModule_ProvideShareViewModelFactory implements Factory<ShareViewModel> {
    private final MainUserProfileFragmentModule module;

    private final Provider<MainUserProfileFragment> mainUserProfileFragmentProvider;

    /**
     * Each use-case provider is queried only inside provideInstance, never at construction, so
     * creating this factory creates no use case.
     */
    private final Provider<ShareUseCase> shareUseCaseProvider;

    private final Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider;

    private final Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider;

    public MainUserProfileFragmentModule_ProvideShareViewModelFactory(
            MainUserProfileFragmentModule module,
            Provider<MainUserProfileFragment> mainUserProfileFragmentProvider,
            Provider<ShareUseCase> shareUseCaseProvider,
            Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
            Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
        this.module = module;
        this.mainUserProfileFragmentProvider = mainUserProfileFragmentProvider;
        this.shareUseCaseProvider = shareUseCaseProvider;
        this.shareInstagramUseCaseProvider = shareInstagramUseCaseProvider;
        this.shareFacebookUseCaseProvider = shareFacebookUseCaseProvider;
    }

    @Override
    public ShareViewModel get() {
        // Passes the stored module and providers, unchanged, to the static path.
        return provideInstance(module, mainUserProfileFragmentProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, shareFacebookUseCaseProvider);
    }

    public static ShareViewModel provideInstance(
            MainUserProfileFragmentModule module,
            Provider<MainUserProfileFragment> mainUserProfileFragmentProvider,
            Provider<ShareUseCase> shareUseCaseProvider,
            Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
            Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
        // Resolution follows the parameter list: the fragment first, then shareUseCaseProvider,
        // shareInstagramUseCaseProvider and shareFacebookUseCaseProvider.
        return proxyProvideShareViewModel(module, mainUserProfileFragmentProvider.get(), shareUseCaseProvider.get(), shareInstagramUseCaseProvider.get(), shareFacebookUseCaseProvider.get());
    }

    public static MainUserProfileFragmentModule_ProvideShareViewModelFactory create(
            MainUserProfileFragmentModule module,
            Provider<MainUserProfileFragment> mainUserProfileFragmentProvider,
            Provider<ShareUseCase> shareUseCaseProvider,
            Provider<ShareInstagramUseCase> shareInstagramUseCaseProvider,
            Provider<ShareFacebookUseCase> shareFacebookUseCaseProvider) {
        // Only forwards to the constructor and resolves nothing.
        return new MainUserProfileFragmentModule_ProvideShareViewModelFactory(module, mainUserProfileFragmentProvider, shareUseCaseProvider, shareInstagramUseCaseProvider, shareFacebookUseCaseProvider);
    }

    /**
     * The Instagram use case is named shareInstaUseCase here but still lands in the third position
     * of provideShareViewModel. Any change to that module method's parameter order has to be
     * matched in this call.
     */
    public static ShareViewModel proxyProvideShareViewModel(
            MainUserProfileFragmentModule instance,
            MainUserProfileFragment mainUserProfileFragment,
            ShareUseCase shareUseCase,
            ShareInstagramUseCase shareInstaUseCase,
            ShareFacebookUseCase shareFacebookUseCase) {
        // Throws NullPointerException with this message when provideShareViewModel returns null.
        return Preconditions.checkNotNull(instance.provideShareViewModel(mainUserProfileFragment, shareUseCase, shareInstaUseCase, shareFacebookUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
